// Stand-in for the skins mod's skinnable player.
package moe.plushie.armourers_workshop.common.skin.entity;

import java.util.ArrayList;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;

public class SkinnableEntityPlayer {
	// That mod's own player skin types are not rebuilt here.
	public void getValidSkinTypes(ArrayList<ISkinType> skinTypes) {}
}
