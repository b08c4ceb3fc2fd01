// Stand-in for the skins mod's library skin panel.
package moe.plushie.armourers_workshop.client.gui.globallibrary.panels;

import moe.plushie.armourers_workshop.common.skin.data.Skin;

public class GuiGlobalLibraryPanelSkinInfo {
	public Skin skin;

	public class DownloadSkin implements Runnable {
		private final Skin delivered;

		public DownloadSkin(Skin delivered) { this.delivered = delivered; }

		@Override
		public void run() {
			Skin skin = delivered;
			GuiGlobalLibraryPanelSkinInfo.this.skin = skin;
		}
	}
}
