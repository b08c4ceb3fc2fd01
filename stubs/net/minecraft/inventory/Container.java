// Stand-in for Minecraft's container.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public class Container {
	public List<Slot> field_75151_b = new ArrayList<>();

	/**
	 * Only appends; Minecraft's also sets the slot's number and returns the slot.
	 */
	public void func_75146_a(Slot slot) { field_75151_b.add(slot); }
}
