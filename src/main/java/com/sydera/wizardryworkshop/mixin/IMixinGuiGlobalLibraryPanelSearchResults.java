/*
 * Exposes the search results panel's skinType field, so MixinDownloadSkin can cast the panel to
 * this interface and read which skin type the panel is filtering by.
 */
package com.sydera.wizardryworkshop.mixin;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import moe.plushie.armourers_workshop.client.gui.globallibrary.panels.GuiGlobalLibraryPanelSearchResults;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(GuiGlobalLibraryPanelSearchResults.class)
public interface IMixinGuiGlobalLibraryPanelSearchResults {

	@Accessor("skinType")
	ISkinType getSkinType();

}
