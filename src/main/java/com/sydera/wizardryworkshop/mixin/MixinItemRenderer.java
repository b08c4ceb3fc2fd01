/*
 * Draws an armourers_workshop skin in place of a wand item in first-person view. At the head of
 * renderItemSide it looks for a skin descriptor on the held stack, then in wand slot 0 of the
 * entity's skin capability. When one is found, it renders that skin and cancels the vanilla item
 * render; otherwise the method runs as usual.
 */
package com.sydera.wizardryworkshop.mixin;

import com.sydera.wizardryworkshop.WizardryWorkshop;

import moe.plushie.armourers_workshop.api.common.capability.IEntitySkinCapability;
import moe.plushie.armourers_workshop.api.common.skin.data.ISkinDescriptor;
import moe.plushie.armourers_workshop.client.render.SkinItemRenderHelper;
import moe.plushie.armourers_workshop.common.capability.entityskin.EntitySkinCapability;
import moe.plushie.armourers_workshop.utils.SkinNBTHelper;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemRenderer.class)
public class MixinItemRenderer {

    @Inject(method = "renderItemSide", at = @At(value = "HEAD"), cancellable = true)
    private void onRenderItemSide(EntityLivingBase entitylivingbaseIn, ItemStack heldStack, ItemCameraTransforms.TransformType transform, boolean leftHanded, CallbackInfo ci) {
        // Stacks that pass this check go to the normal render untouched.
        if (heldStack.func_190926_b()) {
            return;
        }
        if (WizardryWorkshop.isItemWand(heldStack.func_77973_b())) {
            // Only the two first-person transforms are handled here; every other transform renders
            // as usual.
            if (transform == ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND || transform == ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND) {
                IEntitySkinCapability skinCapability = EntitySkinCapability.get(entitylivingbaseIn);
                ISkinDescriptor descriptor = SkinNBTHelper.getSkinDescriptorFromStack(heldStack);
                // A skin stored on the stack takes priority over the one equipped in wand slot 0.
                // A missing capability simply skips this fallback.
                if (descriptor == null && skinCapability != null) {
                    descriptor = skinCapability.getSkinDescriptor(WizardryWorkshop.skinWand, 0);
                }
                
                if (descriptor != null) {
                    GlStateManager.func_179094_E();
                    GlStateManager.func_179147_l();
                    GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
                    GlStateManager.func_179091_B();
                    GlStateManager.func_179152_a(-1F, -1F, 1F);
                    GlStateManager.func_179109_b(0F, 1F / 16F, 1F / 16F);
                    // Left-handed rendering adds a (-1, 1, 1) call and switches face culling to
                    // FRONT. Culling goes back to BACK after the draw, so later rendering sees the
                    // usual face.
                    if (leftHanded) {
                        GlStateManager.func_179152_a(-1F, 1F, 1F);
                        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
                    }
                    SkinItemRenderHelper.renderSkinWithoutHelper(descriptor, false);
                    if (leftHanded) {
                        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
                    }
                    
                    GlStateManager.func_179101_C();
                    GlStateManager.func_179084_k();
                    GlStateManager.func_179121_F();
                    // Cancelling only after a skin was drawn keeps the vanilla wand model whenever
                    // no descriptor exists.
                    ci.cancel();
                }
            }
        }
    }
}
