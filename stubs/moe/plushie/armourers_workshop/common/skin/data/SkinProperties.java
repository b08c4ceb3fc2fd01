// Stand-in for the skins mod's skin properties.
package moe.plushie.armourers_workshop.common.skin.data;

import java.util.HashMap;

public class SkinProperties extends HashMap<String, Object> {}
