// Stand-in for the skins mod's held-item layer.
package moe.plushie.armourers_workshop.client.render.entity;

import moe.plushie.armourers_workshop.api.common.capability.IEntitySkinCapability;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;

public class SkinLayerRendererHeldItem {
	private final ItemRenderer itemRenderer = new ItemRenderer();

	/**
	 * skinCapability is ignored; the stack always goes to the vanilla item renderer.
	 */
	public void renderHeldItem(EntityLivingBase entity, ItemStack stack, ItemCameraTransforms.TransformType transform, EnumHandSide handSide, IEntitySkinCapability skinCapability) {
		boolean leftHanded = handSide == EnumHandSide.LEFT;
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((leftHanded ? -1F : 1F) / 16F, 0.125F, -0.625F);
		itemRenderer.func_187462_a(entity, stack, transform, leftHanded);
		GlStateManager.func_179121_F();
	}
}
