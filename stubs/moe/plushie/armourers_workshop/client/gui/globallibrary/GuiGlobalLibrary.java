// Stand-in for the skins mod's global library screen.
package moe.plushie.armourers_workshop.client.gui.globallibrary;

import moe.plushie.armourers_workshop.client.gui.globallibrary.panels.GuiGlobalLibraryPanelSearchResults;
import net.minecraft.client.gui.GuiScreen;

public class GuiGlobalLibrary extends GuiScreen {
	public GuiGlobalLibraryPanelSearchResults panelSearchResults = new GuiGlobalLibraryPanelSearchResults();
}
