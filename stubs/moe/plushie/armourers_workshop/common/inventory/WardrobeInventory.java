// Stand-in for the skins mod's wardrobe inventory.
package moe.plushie.armourers_workshop.common.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class WardrobeInventory implements IInventory {
	private final ItemStack[] stacks = new ItemStack[1];

	public ItemStack func_70301_a(int index) { return stacks[index]; }
	public void func_70299_a(int index, ItemStack stack) { stacks[index] = stack; }
}
