/*
 * Retypes a skin downloaded from the global library as a wand skin whenever the library's search
 * results panel is filtering by the wand type. It does this by rewriting the Skin local inside the
 * download task's run as that local is stored.
 */
package com.sydera.wizardryworkshop.mixin;

import com.sydera.wizardryworkshop.WizardryWorkshop;

import java.lang.reflect.Field;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinPartType;
import moe.plushie.armourers_workshop.client.gui.globallibrary.GuiGlobalLibrary;
import moe.plushie.armourers_workshop.common.skin.data.Skin;
import moe.plushie.armourers_workshop.common.skin.data.SkinPart;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(targets = "moe.plushie.armourers_workshop.client.gui.globallibrary.panels.GuiGlobalLibraryPanelSkinInfo$DownloadSkin")
public class MixinDownloadSkin {

	/**
	 * With STORE and ordinal 0, this targets the first Skin local stored in run; the value
	 * returned here replaces it.
	 */
	@ModifyVariable(method = "run", at = @At("STORE"), ordinal = 0, remap = false)
	private Skin modifySkin(Skin skin) {
		if (skin != null && skin.getProperties() != null) {
			try {
				Minecraft mc = Minecraft.func_71410_x();
				if (mc.field_71462_r instanceof GuiGlobalLibrary) {
					GuiGlobalLibrary gui = (GuiGlobalLibrary) mc.field_71462_r;
					// The cast works because IMixinGuiGlobalLibraryPanelSearchResults is mixed
					// into the panel class.
					IMixinGuiGlobalLibraryPanelSearchResults accessor = (IMixinGuiGlobalLibraryPanelSearchResults) gui.panelSearchResults;

					if (accessor != null && accessor.getSkinType() != null) {
						if (accessor.getSkinType().getRegistryName().equals("armourers:wand")) {
							WizardryWorkshop.PROP_SKIN_SKIN_TYPE.setValue(skin.getProperties(), "armourers:wand");

							// 反射设置 skinType
							Field field = Skin.class.getDeclaredField("skinType");
							field.setAccessible(true);
							// Points the skin at the shared wand type instance that the rest of
							// the mod uses.
							field.set(skin, WizardryWorkshop.skinWand);

							if (skin.getParts() != null && !skin.getParts().isEmpty()) {
								// Index 0 is the only part SkinTypeWand creates, and every part of
								// the skin is moved onto it.
								ISkinPartType wandPartType = WizardryWorkshop.skinWand.getSkinParts().get(0);
								for (SkinPart part : skin.getParts()) {
									part.setSkinPart(wandPartType);
								}
							}
						}
					}
				}
			} catch (Exception e) {
				// On failure the skin is returned with whatever changes were already made.
				e.printStackTrace();
			}
		}

		return skin;
	}
}
