/*
 * Hooks the start of SkinLayerRendererPlayer's doRenderLayer so that, before the layer draws,
 * model parts field_178723_h and field_178724_i are given rotations taken from
 * ModelRendererExtended's private fields, if they are instances of that class. Each such part is
 * read by reflection: a non-NaN actualRotationX means the actualRotation triple replaces the
 * current rotation. Otherwise a non-zero extraRotation triple is added to it. Any change is
 * written to the part and to its delegate. Exceptions are logged and the render continues.
 */
package com.sydera.wizardryworkshop.mixin;

import com.sydera.wizardryworkshop.WizardryWorkshop;

import java.lang.reflect.Field;

import electroblob.wizardry.client.animation.ModelRendererExtended;

import moe.plushie.armourers_workshop.client.render.entity.SkinLayerRendererPlayer;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = SkinLayerRendererPlayer.class, remap = false)
public class MixinSkinLayerRendererPlayer {

    /**
     * Bound to the target instance's renderPlayer field, which supplies the model.
     */
    @Shadow
    private RenderPlayer renderPlayer;

    /**
     * HEAD injection that does not cancel, so the original doRenderLayer body runs afterwards with
     * the rotations set here.
     */
    @Inject(method = "doRenderLayer(Lnet/minecraft/entity/player/EntityPlayer;FFFFFFF)V", at = @At("HEAD"))
    private void onDoRenderLayer(EntityPlayer entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, CallbackInfo ci) {
        // Reflective lookups can throw NoSuchFieldException or IllegalAccessException; catching
        // them here means a failure is logged on each call instead of aborting the layer render.
        try {
            ModelPlayer model = renderPlayer.func_177087_b();
            
            // Bridge animations for arms
            if (model.field_178723_h instanceof ModelRendererExtended) {
                applyExtendedRotations((ModelRendererExtended) model.field_178723_h);
            }
            if (model.field_178724_i instanceof ModelRendererExtended) {
                applyExtendedRotations((ModelRendererExtended) model.field_178724_i);
            }
        } catch (Exception e) {
            WizardryWorkshop.logger.error("Failed to apply extended rotations in SkinLayerRendererPlayer", e);
        }
    }

    /**
     * Example: actualRotationX NaN, extraRotation (0.1, 0, 0), current rotation (0.5, 0.2, 0)
     * gives (0.6, 0.2, 0).
     */
    private void applyExtendedRotations(ModelRendererExtended arm) throws Exception {
        // Try actualRotation first
        Field actualRotXF = ModelRendererExtended.class.getDeclaredField("actualRotationX");
        actualRotXF.setAccessible(true);
        Field actualRotYF = ModelRendererExtended.class.getDeclaredField("actualRotationY");
        actualRotYF.setAccessible(true);
        Field actualRotZF = ModelRendererExtended.class.getDeclaredField("actualRotationZ");
        actualRotZF.setAccessible(true);

        float actualRotX = actualRotXF.getFloat(arm);
        float actualRotY = actualRotYF.getFloat(arm);
        float actualRotZ = actualRotZF.getFloat(arm);

        float finalRotX = arm.field_78795_f;
        float finalRotY = arm.field_78796_g;
        float finalRotZ = arm.field_78808_h;

        boolean updated = false;
        // Only X is tested for NaN; Y and Z are copied as they are.
        if (!Float.isNaN(actualRotX)) {
            finalRotX = actualRotX;
            finalRotY = actualRotY;
            finalRotZ = actualRotZ;
            updated = true;
        } else {
            // Fallback to extraRotation
            Field extraRotXF = ModelRendererExtended.class.getDeclaredField("extraRotationX");
            extraRotXF.setAccessible(true);
            Field extraRotYF = ModelRendererExtended.class.getDeclaredField("extraRotationY");
            extraRotYF.setAccessible(true);
            Field extraRotZF = ModelRendererExtended.class.getDeclaredField("extraRotationZ");
            extraRotZF.setAccessible(true);

            float extraRotX = extraRotXF.getFloat(arm);
            float extraRotY = extraRotYF.getFloat(arm);
            float extraRotZ = extraRotZF.getFloat(arm);

            // With an all-zero extra rotation, updated stays false and nothing is written.
            if (extraRotX != 0.0F || extraRotY != 0.0F || extraRotZ != 0.0F) {
                finalRotX += extraRotX;
                finalRotY += extraRotY;
                finalRotZ += extraRotZ;
                updated = true;
            }
        }

        if (updated) {
            arm.field_78795_f = finalRotX;
            arm.field_78796_g = finalRotY;
            arm.field_78808_h = finalRotZ;
            
            // Only reached when updated is true; the delegate is also given the same rotation, and
            // is skipped when null.
            Field delegateF = ModelRendererExtended.class.getDeclaredField("delegate");
            delegateF.setAccessible(true);
            ModelRenderer delegate = (ModelRenderer) delegateF.get(arm);
            if (delegate != null) {
                delegate.field_78795_f = finalRotX;
                delegate.field_78796_g = finalRotY;
                delegate.field_78808_h = finalRotZ;
            }
        }
    }
}
