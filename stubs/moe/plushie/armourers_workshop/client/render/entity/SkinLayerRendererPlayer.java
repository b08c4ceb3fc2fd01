// Stand-in for the skins mod's player layer: the skins it draws are not rebuilt.
package moe.plushie.armourers_workshop.client.render.entity;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

public class SkinLayerRendererPlayer {
	private final RenderPlayer renderPlayer;

	public SkinLayerRendererPlayer(RenderPlayer renderPlayer) { this.renderPlayer = renderPlayer; }

	public void doRenderLayer(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}
}
