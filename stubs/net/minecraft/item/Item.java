// Stand-in for Minecraft's item.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

/**
 * Renaming never throws here, unlike Forge.
 */
public class Item {
	private ResourceLocation registryName;

	public Item setRegistryName(ResourceLocation name) {
		registryName = name;
		return this;
	}

	public ResourceLocation getRegistryName() { return registryName; }
}
