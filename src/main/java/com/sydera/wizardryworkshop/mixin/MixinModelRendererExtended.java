/*
 * Replaces the body of func_78794_c in electroblob.wizardry's ModelRendererExtended. It starts
 * from the model part's own rotation, then either swaps in the actualRotation values when they are
 * set or adds the extraRotation values otherwise. It applies the result and cancels the original
 * method, so only this version runs.
 */
package com.sydera.wizardryworkshop.mixin;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "electroblob.wizardry.client.animation.ModelRendererExtended", remap = false)
public class MixinModelRendererExtended {

    @Shadow private float actualRotationX;
    @Shadow private float actualRotationY;
    @Shadow private float actualRotationZ;
    @Shadow private float extraRotationX;
    @Shadow private float extraRotationY;
    @Shadow private float extraRotationZ;

    @Inject(method = "func_78794_c", at = @At("HEAD"), cancellable = true)
    private void onPostRender(float scale, CallbackInfo ci) {
        ModelRenderer self = (ModelRenderer)(Object)this;

        float finalRotX = self.field_78795_f;
        float finalRotY = self.field_78796_g;
        float finalRotZ = self.field_78808_h;

        // A NaN actualRotationX marks the actual rotation as unset. Only X is tested, so Y and Z
        // are taken or skipped together with it.
        if (!Float.isNaN(actualRotationX)) {
            finalRotX = actualRotationX;
            finalRotY = actualRotationY;
            finalRotZ = actualRotationZ;
        } else {
            finalRotX += extraRotationX;
            finalRotY += extraRotationY;
            finalRotZ += extraRotationZ;
        }

        // When every angle is zero, only the offset is applied, and only if the offset is
        // non-zero.
        if (finalRotX != 0F || finalRotY != 0F || finalRotZ != 0F) {
            GlStateManager.func_179109_b(self.field_78800_c * scale, self.field_78797_d * scale, self.field_78798_e * scale);
            
            // Angles are in radians and are converted to degrees: for example, π/2 gives 90. They
            // are applied in the order Z, Y, X.
            if(finalRotZ != 0F) GlStateManager.func_179114_b(finalRotZ * (180F/(float)Math.PI), 0F, 0F, 1F);
            if(finalRotY != 0F) GlStateManager.func_179114_b(finalRotY * (180F/(float)Math.PI), 0F, 1F, 0F);
            if(finalRotX != 0F) GlStateManager.func_179114_b(finalRotX * (180F/(float)Math.PI), 1F, 0F, 0F);
        } else {
            if (self.field_78800_c != 0F || self.field_78797_d != 0F || self.field_78798_e != 0F) {
                GlStateManager.func_179109_b(self.field_78800_c * scale, self.field_78797_d * scale, self.field_78798_e * scale);
            }
        }
        
        ci.cancel();
    }
}
