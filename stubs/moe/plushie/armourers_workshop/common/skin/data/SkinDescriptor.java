// Stand-in for the skins mod's skin descriptor.
package moe.plushie.armourers_workshop.common.skin.data;

import moe.plushie.armourers_workshop.api.common.skin.data.ISkinDescriptor;

public class SkinDescriptor implements ISkinDescriptor {
	private final SkinIdentifier identifier;

	public SkinDescriptor(SkinIdentifier identifier) { this.identifier = identifier; }
	public SkinIdentifier getIdentifier() { return identifier; }

	// No dyes here.
	public Object getSkinDye() { return null; }
}
