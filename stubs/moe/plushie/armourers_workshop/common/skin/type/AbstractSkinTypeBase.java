// Stand-in for the skins mod's skin type base.
package moe.plushie.armourers_workshop.common.skin.type;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;

public abstract class AbstractSkinTypeBase implements ISkinType {
}
