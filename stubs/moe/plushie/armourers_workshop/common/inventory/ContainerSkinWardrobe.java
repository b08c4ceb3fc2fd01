// Stand-in for the skins mod's wardrobe container, without that mod's own slots.
package moe.plushie.armourers_workshop.common.inventory;

import moe.plushie.armourers_workshop.api.common.capability.IWardrobeCap;
import moe.plushie.armourers_workshop.common.capability.entityskin.EntitySkinCapability;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerSkinWardrobe extends ModContainer {
	protected int indexSkinsEnd;
	protected int indexDyeStart;

	/**
	 * Both capabilities are ignored, so both indexes start at the slot count.
	 */
	public ContainerSkinWardrobe(InventoryPlayer invPlayer, EntitySkinCapability skinCapability, IWardrobeCap wardrobeCapability) {
		super(invPlayer);
		indexSkinsEnd = field_75151_b.size();
		indexDyeStart = indexSkinsEnd;
	}
}
