// Stand-in for the skins mod's skin.
package moe.plushie.armourers_workshop.common.skin.data;

import java.util.ArrayList;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;

public class Skin {
	private final SkinProperties properties;
	private ISkinType skinType;
	private final ArrayList<SkinPart> parts;

	public Skin(SkinProperties properties, ISkinType skinType, ArrayList<SkinPart> parts) {
		this.properties = properties;
		this.skinType = skinType;
		this.parts = parts;
	}

	public SkinProperties getProperties() { return properties; }
	public ISkinType getSkinType() { return skinType; }
	public ArrayList<SkinPart> getParts() { return parts; }
}
