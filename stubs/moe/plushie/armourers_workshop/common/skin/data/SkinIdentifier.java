// Stand-in for the skins mod's skin identifier.
package moe.plushie.armourers_workshop.common.skin.data;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;

public class SkinIdentifier {
	private final ISkinType skinType;

	public SkinIdentifier(ISkinType skinType) { this.skinType = skinType; }
	public ISkinType getSkinType() { return skinType; }
}
