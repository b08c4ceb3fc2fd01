/*
 * Adds a wand skin slot to the wardrobe container while the container's constructor runs. The
 * slot's inventory comes from the entity's skin capability, and the range of skin slot indexes is
 * widened to cover the new slot.
 */
package com.sydera.wizardryworkshop.mixin;

import com.sydera.wizardryworkshop.WizardryWorkshop;

import moe.plushie.armourers_workshop.api.common.capability.IWardrobeCap;
import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import moe.plushie.armourers_workshop.common.capability.entityskin.EntitySkinCapability;
import moe.plushie.armourers_workshop.common.inventory.ContainerSkinWardrobe;
import moe.plushie.armourers_workshop.common.inventory.ModContainer;
import moe.plushie.armourers_workshop.common.inventory.SkinInventoryContainer;
import moe.plushie.armourers_workshop.common.inventory.WardrobeInventory;
import moe.plushie.armourers_workshop.common.inventory.slot.SlotSkin;

import net.minecraft.entity.player.InventoryPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ContainerSkinWardrobe.class)
public abstract class MixinContainerSkinWardrobe extends ModContainer {

    @Shadow(remap = false) protected int indexSkinsEnd;

    public MixinContainerSkinWardrobe(InventoryPlayer invPlayer) {
        super(invPlayer);
    }

    /**
     * Runs just before the constructor stores indexDyeStart, so the wand slot is added ahead of
     * that store. indexSkinsEnd is then raised by one, which keeps the new slot inside the
     * container's skin index range.
     */
    @Inject(method = "<init>",
            at = @At(value = "FIELD",
                    target = "Lmoe/plushie/armourers_workshop/common/inventory/ContainerSkinWardrobe;indexDyeStart:I",
                    opcode = org.objectweb.asm.Opcodes.PUTFIELD,
                    shift = At.Shift.BEFORE,
                    remap = false),
            remap = false
    )
    private void onInitInjectWandSlot(InventoryPlayer invPlayer, EntitySkinCapability skinCapability, IWardrobeCap wardrobeCapability, CallbackInfo ci) {
        // A null capability, or a skin inventory with no wand inventory, leaves the container
        // unchanged.
        if (skinCapability != null) {
            try {
                SkinInventoryContainer skinInv = skinCapability.getSkinInventoryContainer();
                WardrobeInventory wandInv = skinInv.getSkinTypeInv(WizardryWorkshop.skinWand);
                if (wandInv != null) {
                    // Uses slot 0 of the wand inventory, placed at x 140, y 122, and accepts only
                    // the shared wand skin type.
                    func_75146_a(new SlotSkin(wandInv, 0, 140, 122, new ISkinType[]{WizardryWorkshop.skinWand}));
                    indexSkinsEnd += 1;
                }
            } catch (Exception e) {
                // Any failure is printed, and the container is built without the wand slot.
                e.printStackTrace();
            }
        }
    }
}
