// Stand-in for Minecraft's item renderer.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import org.lwjgl.opengl.GL11;

/**
 * Records the item instead of drawing it.
 */
public class ItemRenderer {
	public void func_187462_a(EntityLivingBase entity, ItemStack stack, ItemCameraTransforms.TransformType transform, boolean leftHanded) {
		if (!stack.func_190926_b()) { GL11.record("renderItem", stack.func_77973_b().getRegistryName(), transform, leftHanded); }
	}
}
