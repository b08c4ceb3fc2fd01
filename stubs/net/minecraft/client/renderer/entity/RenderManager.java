// Stand-in for Minecraft's render manager: only players are drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class RenderManager {
	private final RenderPlayer playerRenderer = new RenderPlayer(false), slimPlayerRenderer = new RenderPlayer(true);

	public RenderLivingBase func_78713_a(EntityLivingBase entity) { return ((EntityPlayer) entity).slimArms ? slimPlayerRenderer : playerRenderer; }
}
