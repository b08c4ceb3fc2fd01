// Stand-in for Minecraft's player model, with slim arms or not.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
	public final boolean smallArms;

	public ModelPlayer(boolean smallArms) { this.smallArms = smallArms; }
}
