// Stand-in for Minecraft's player renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelPlayer;

public class RenderPlayer extends RenderLivingBase {
	public RenderPlayer(boolean smallArms) { super(new ModelPlayer(smallArms)); }
	@Override
	public ModelPlayer func_177087_b() { return (ModelPlayer) mainModel; }
}
