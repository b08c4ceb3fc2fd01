// Stand-in for the skins mod's skin part.
package moe.plushie.armourers_workshop.common.skin.data;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinPartType;

public class SkinPart {
	private ISkinPartType skinPart;

	public SkinPart(ISkinPartType skinPart) { this.skinPart = skinPart; }
	public ISkinPartType getPartType() { return skinPart; }
	public void setSkinPart(ISkinPartType skinPart) { this.skinPart = skinPart; }
}
