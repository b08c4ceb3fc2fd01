// Stand-in for the skins mod's config.
package moe.plushie.armourers_workshop.common.config;

import net.minecraft.entity.player.EntityPlayer;

public class ConfigHandler {
	public static boolean wardrobeAllowOpening = true;

	public static boolean canOpenWardrobe(EntityPlayer player) { return wardrobeAllowOpening; }
}
