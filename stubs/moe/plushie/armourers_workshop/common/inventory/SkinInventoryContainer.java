// Stand-in for the skins mod's wardrobe inventories.
package moe.plushie.armourers_workshop.common.inventory;

import java.util.HashMap;
import java.util.List;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;

public class SkinInventoryContainer {
	private final HashMap<ISkinType, WardrobeInventory> skinTypeInvs = new HashMap<>();

	public SkinInventoryContainer(List<ISkinType> skinTypes) {
		for (ISkinType skinType : skinTypes) { skinTypeInvs.put(skinType, new WardrobeInventory()); }
	}

	public WardrobeInventory getSkinTypeInv(ISkinType skinType) { return skinTypeInvs.get(skinType); }
}
