/*
 * Adds WizardryWorkshop.skinWand to the skin-type list that getValidSkinTypes builds for a player.
 */
package com.sydera.wizardryworkshop.mixin;

import com.sydera.wizardryworkshop.WizardryWorkshop;

import java.util.ArrayList;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import moe.plushie.armourers_workshop.common.skin.entity.SkinnableEntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = SkinnableEntityPlayer.class)
public class MixinSkinnableEntityPlayer {
    /**
     * TAIL runs after the original method has filled the list, so skinWand is appended after its
     * entries, with no check for an existing copy.
     */
    @Inject(method = "getValidSkinTypes", at = @At("TAIL"), remap = false)
    public void getValidSkinTypes(ArrayList<ISkinType> skinTypes, CallbackInfo ci) {
        skinTypes.add(WizardryWorkshop.skinWand);
    }
}
