// Stand-in for the skins mod's stack helper: the skin a stack carries.
package moe.plushie.armourers_workshop.utils;

import java.util.Map;
import java.util.WeakHashMap;

import moe.plushie.armourers_workshop.common.skin.data.SkinDescriptor;
import net.minecraft.item.ItemStack;

public class SkinNBTHelper {
	private static final Map<ItemStack, SkinDescriptor> descriptors = new WeakHashMap<>();

	public static void setSkinDescriptorOnStack(ItemStack stack, SkinDescriptor descriptor) { descriptors.put(stack, descriptor); }
	public static SkinDescriptor getSkinDescriptorFromStack(ItemStack stack) { return descriptors.get(stack); }
}
