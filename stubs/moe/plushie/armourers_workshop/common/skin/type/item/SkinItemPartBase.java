// Stand-in for the skins mod's part of an item skin type.
package moe.plushie.armourers_workshop.common.skin.type.item;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinPartType;
import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;

public class SkinItemPartBase implements ISkinPartType {
	public SkinItemPartBase(ISkinType baseType) {}
}
