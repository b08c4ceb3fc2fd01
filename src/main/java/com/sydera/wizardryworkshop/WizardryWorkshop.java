/*
 * Declares the mod entry point, which loads after the armourers_workshop and mixinbooter mods. It
 * holds static state the mixins share: the single wand skin type instance, a string skin property,
 * and the check that decides which held items get wand skin rendering.
 */
package com.sydera.wizardryworkshop;

import com.sydera.wizardryworkshop.common.skin.type.SkinTypeWand;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import moe.plushie.armourers_workshop.common.skin.data.SkinProperty;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = WizardryWorkshop.MODID, name=WizardryWorkshop.NAME, version=WizardryWorkshop.VERSION,
		dependencies= "required-after:armourers_workshop;required-after:mixinbooter", acceptedMinecraftVersions="[1.12.2]")
public class WizardryWorkshop {

	//Mod Information
	public static final String MODID = "wizardryworkshop";
	public static final String NAME = "WizardryWorkshop";
	public static final String VERSION = "1.0.1";

	/**
	 * Null until preInit runs.
	 */
	public static Logger logger;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		logger = event.getModLog();
	}

	/**
	 * Matches by the text of the registry name. "ebwizardry:magic_wand" passes,
	 * "ebwizardry:wand_upgrade" fails because it does not end in "_wand", and a null item gives
	 * false.
	 */
	public static boolean isItemWand(Item item) {
		if (item == null) {
			return false;
		}
		String regName = item.getRegistryName().toString();
		if (regName.startsWith("ebwizardry:") && regName.endsWith("_wand")) {
			return true;
		}
		return false;
	}

	public static final ISkinType skinWand = new SkinTypeWand();
	public static final SkinProperty<String> PROP_SKIN_SKIN_TYPE = new SkinProperty<String>("skinType", "");

}
