// Stand-in for the skins mod's drop-down list.
package moe.plushie.armourers_workshop.client.gui.controls;

import java.util.ArrayList;

public class GuiDropDownList {
	private final ArrayList<String> listItems = new ArrayList<>();
	private String selectedItem;
	private int listSelectedIndex;

	public void addListItem(String item) { listItems.add(item); }

	public void setListSelectedIndex(int index) {
		selectedItem = listItems.get(index);
		listSelectedIndex = index;
	}

	public int getListSelectedIndex() { return listSelectedIndex; }
	public int getListSize() { return listItems.size(); }
}
