/*
 * Draws an armourers_workshop wand skin on a held wand during third-person rendering. The
 * injection sits at the ItemRenderer call inside renderHeldItem. For a wand, it finds a descriptor
 * on the stack or in wand slot 0 of the capability, then renders the cached skin through the biped
 * model helper for the descriptor's skin type. It then cancels, skipping the item call and the
 * rest of renderHeldItem. Non-wands, and wands with no descriptor, fall through to the normal item
 * render.
 */
package com.sydera.wizardryworkshop.mixin;

import com.sydera.wizardryworkshop.WizardryWorkshop;

import moe.plushie.armourers_workshop.api.common.capability.IEntitySkinCapability;
import moe.plushie.armourers_workshop.client.model.skin.ModelTypeHelper;
import moe.plushie.armourers_workshop.client.render.SkinModelRenderHelper;
import moe.plushie.armourers_workshop.client.render.entity.SkinLayerRendererHeldItem;
import moe.plushie.armourers_workshop.client.skin.cache.ClientSkinCache;
import moe.plushie.armourers_workshop.common.skin.data.Skin;
import moe.plushie.armourers_workshop.common.skin.data.SkinDescriptor;
import moe.plushie.armourers_workshop.utils.SkinNBTHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkinLayerRendererHeldItem.class)
public class MixinSkinLayerRendererHeldItem {

    /**
     * Firing at the ItemRenderer call rather than at the head means renderHeldItem's own setup
     * before that call has already run when this code takes over.
     */
    @Inject(method = "renderHeldItem",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/ItemRenderer;func_187462_a(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/renderer/block/model/ItemCameraTransforms$TransformType;Z)V"),
            cancellable = true,
            remap = false
    )
    private void onRenderItemSide(EntityLivingBase entityLivingBase, ItemStack itemStack, ItemCameraTransforms.TransformType transformType, EnumHandSide handSide, IEntitySkinCapability skinCapability, CallbackInfo ci) {
        if (WizardryWorkshop.isItemWand(itemStack.func_77973_b())) {
            SkinDescriptor descriptor = SkinNBTHelper.getSkinDescriptorFromStack(itemStack);
            if (descriptor == null) {
                // The cast expects the capability to hand back a SkinDescriptor.
                descriptor = (SkinDescriptor) skinCapability.getSkinDescriptor(WizardryWorkshop.skinWand, 0);
            }

            if (descriptor != null) {
                boolean leftHanded = handSide == EnumHandSide.LEFT;
                boolean slim = false;
                
                // The entity's renderer must be a RenderLivingBase whose model is a ModelBiped;
                // any other renderer throws ClassCastException here.
                RenderLivingBase renderer = (RenderLivingBase) Minecraft.func_71410_x().func_175598_ae().func_78713_a(entityLivingBase);
                ModelBiped modelBiped = (ModelBiped) renderer.func_177087_b();
                
                // Only players are checked for slim arms; other entities keep full width.
                if (entityLivingBase instanceof EntityPlayer) {
                    slim = SkinModelRenderHelper.isPlayersArmSlim(modelBiped, (EntityPlayer) entityLivingBase, handSide);
                }

                GlStateManager.func_179094_E();
                GlStateManager.func_179089_o();
                GlStateManager.func_179152_a(-1F, -1F, 1F);
                GlStateManager.func_179109_b(0F, 2F / 16F, 2F / 16F);
                
                if (leftHanded) {
                    GlStateManager.func_179152_a(-1F, 1F, 1F);
                    GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
                }

                Skin skin;
                // If the skin is not yet in the client cache, nothing is drawn for that frame, but
                // the call is still cancelled, so neither the skin nor the vanilla item appears.
                if ((skin = ClientSkinCache.INSTANCE.getSkin(descriptor)) != null) {
                    if (slim) {
                        // Slim arms narrow the skin to 0.75 in x, so a model 4 units wide becomes
                        // 3 units wide.
                        GL11.glScaled(.75, 1, 1);
                    }
                    // The render helper is chosen from the skin type on the descriptor's
                    // identifier, not from the wand type directly.
                    ModelTypeHelper targetModel = SkinModelRenderHelper.INSTANCE.getTypeHelperForModel(SkinModelRenderHelper.ModelType.MODEL_BIPED, descriptor.getIdentifier().getSkinType());

                    targetModel.render(entityLivingBase, skin, modelBiped, false, descriptor.getSkinDye(), null, true, 0, true);
                }

                // Restores back-face culling after a left-hand draw, so later geometry is culled
                // as usual.
                if (leftHanded) {
                    GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
                }

                GlStateManager.func_179129_p();
                GlStateManager.func_179121_F();
                // Second pop balances the push made by the cancelled remainder of renderHeldItem
                GlStateManager.func_179121_F();

                ci.cancel();
            }
        }
    }
}
