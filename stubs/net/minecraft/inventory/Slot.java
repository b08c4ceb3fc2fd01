// Stand-in for Minecraft's container slot.
package net.minecraft.inventory;

/**
 * Unlike Minecraft, ignores the index.
 */
public class Slot {
	public final IInventory field_75224_c;
	public final int field_75223_e, field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		field_75223_e = x;
		field_75221_f = y;
	}
}
