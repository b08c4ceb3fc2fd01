// Stand-in for the skins mod's entity skin capability: each player's, made on first use.
package moe.plushie.armourers_workshop.common.capability.entityskin;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import moe.plushie.armourers_workshop.api.common.capability.IEntitySkinCapability;
import moe.plushie.armourers_workshop.api.common.skin.data.ISkinDescriptor;
import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import moe.plushie.armourers_workshop.common.inventory.SkinInventoryContainer;
import moe.plushie.armourers_workshop.common.inventory.WardrobeInventory;
import moe.plushie.armourers_workshop.common.skin.entity.SkinnableEntityPlayer;
import moe.plushie.armourers_workshop.utils.SkinNBTHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntitySkinCapability implements IEntitySkinCapability {
	private static final Map<EntityLivingBase, EntitySkinCapability> capabilities = new WeakHashMap<>();
	private final SkinInventoryContainer skinInventoryContainer;

	private EntitySkinCapability() {
		ArrayList<ISkinType> skinTypes = new ArrayList<>();
		new SkinnableEntityPlayer().getValidSkinTypes(skinTypes);
		skinInventoryContainer = new SkinInventoryContainer(skinTypes);
	}

	/**
	 * Kept in a weak map keyed by entity rather than a Forge capability on it; any entity that
	 * isn't a player gets null.
	 */
	public static EntitySkinCapability get(EntityLivingBase entity) {
		return entity instanceof EntityPlayer ? capabilities.computeIfAbsent(entity, player -> new EntitySkinCapability()) : null;
	}

	public SkinInventoryContainer getSkinInventoryContainer() { return skinInventoryContainer; }

	@Override
	public ISkinDescriptor getSkinDescriptor(ISkinType skinType, int slotIndex) {
		WardrobeInventory inventory = skinInventoryContainer.getSkinTypeInv(skinType);
		return inventory == null ? null : SkinNBTHelper.getSkinDescriptorFromStack(inventory.func_70301_a(slotIndex));
	}
}
