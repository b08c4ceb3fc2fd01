// Stand-in for the skins mod's wardrobe slot.
package moe.plushie.armourers_workshop.common.inventory.slot;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class SlotSkin extends Slot {
	private final ISkinType[] skinTypes;

	public SlotSkin(IInventory inventory, int index, int x, int y, ISkinType[] skinTypes) {
		super(inventory, index, x, y);
		this.skinTypes = skinTypes;
	}
}
