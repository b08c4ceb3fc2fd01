// Stand-in for the skins mod's container base.
package moe.plushie.armourers_workshop.common.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public class ModContainer extends Container {
	public ModContainer(InventoryPlayer invPlayer) {}
}
