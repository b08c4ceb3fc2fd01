// Stand-in for the skins mod's library search results (no skin server: a search keeps its type).
package moe.plushie.armourers_workshop.client.gui.globallibrary.panels;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;

public class GuiGlobalLibraryPanelSearchResults {
	private ISkinType skinType;

	public void doSearch(ISkinType skinType) { this.skinType = skinType; }
}
