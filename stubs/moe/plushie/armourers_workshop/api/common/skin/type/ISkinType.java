// Stand-in for the skins mod's skin type.
package moe.plushie.armourers_workshop.api.common.skin.type;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;

public interface ISkinType {
	String getRegistryName();
	String getName();
	ArrayList<ISkinPartType> getSkinParts();
	ResourceLocation getIcon();
	ResourceLocation getSlotIcon();
}
