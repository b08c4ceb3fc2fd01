/*
 * Forces ConfigHandler.canOpenWardrobe to return true for every player. Setting the return value
 * at the method head cancels the original body, so its own config checks never run.
 */
package com.sydera.wizardryworkshop.mixin;

import moe.plushie.armourers_workshop.common.config.ConfigHandler;

import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ConfigHandler.class, remap = false)
public class MixinConfigHandler {
	
	@Inject(method = "canOpenWardrobe", at = @At("HEAD"), cancellable = true)
	private static void onCanOpenWardrobe(EntityPlayer player, CallbackInfoReturnable<Boolean> cir) {
		cir.setReturnValue(true);
	}

}
