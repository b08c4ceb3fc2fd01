/*
 * Exposes the array of skin types a SlotSkin accepts, read straight from the skinTypes field
 * without remapping.
 */
package com.sydera.wizardryworkshop.mixin;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import moe.plushie.armourers_workshop.common.inventory.slot.SlotSkin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SlotSkin.class)
public interface IMixinSlotSkin {

	@Accessor(value = "skinTypes", remap = false)
	ISkinType[] getSkinTypes();

}
