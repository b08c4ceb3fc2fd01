/*
 * Guards the drop-down list in the search box by checking every index that initGui passes to
 * setListSelectedIndex.
 */
package com.sydera.wizardryworkshop.mixin;

import moe.plushie.armourers_workshop.client.gui.controls.GuiDropDownList;
import moe.plushie.armourers_workshop.client.gui.globallibrary.panels.GuiGlobalLibraryPanelSearchBox;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(GuiGlobalLibraryPanelSearchBox.class)
public class MixinGuiGlobalLibraryPanelSearchBox {

	@Redirect(method = "initGui", at = @At(value = "INVOKE", target = "Lmoe/plushie/armourers_workshop/client/gui/controls/GuiDropDownList;setListSelectedIndex(I)V"), remap = false)
	private void redirectSetListSelectedIndex(GuiDropDownList instance, int index) {
		// Out-of-range indexes fall back to 0. With 5 entries, 7 or -1 become 0, while 3 passes
		// through unchanged.
		if (index >= 0 && index < instance.getListSize()) {
			instance.setListSelectedIndex(index);
		} else {
			instance.setListSelectedIndex(0);
		}
	}

}
