// Stand-in for Minecraft's inventory.
package net.minecraft.inventory;

public interface IInventory {
}
