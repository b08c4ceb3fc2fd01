// Stand-in for the skins mod's library search box.
package moe.plushie.armourers_workshop.client.gui.globallibrary.panels;

import java.util.List;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import moe.plushie.armourers_workshop.client.gui.controls.GuiDropDownList;

public class GuiGlobalLibraryPanelSearchBox {
	public static int selectedSkinTypeIndex;
	public GuiDropDownList dropDownList;
	private final List<ISkinType> skinTypes;

	public GuiGlobalLibraryPanelSearchBox(List<ISkinType> skinTypes) { this.skinTypes = skinTypes; }

	public void initGui() {
		dropDownList = new GuiDropDownList();
		for (ISkinType skinType : skinTypes) { dropDownList.addListItem(skinType.getName()); }
		dropDownList.setListSelectedIndex(selectedSkinTypeIndex);
	}
}
