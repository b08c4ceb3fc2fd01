// Stand-in for the skins mod's client skin cache.
package moe.plushie.armourers_workshop.client.skin.cache;

import java.util.HashMap;

import moe.plushie.armourers_workshop.api.common.skin.data.ISkinDescriptor;
import moe.plushie.armourers_workshop.common.skin.data.Skin;
import moe.plushie.armourers_workshop.common.skin.data.SkinDescriptor;
import moe.plushie.armourers_workshop.common.skin.data.SkinIdentifier;

public class ClientSkinCache {
	public static final ClientSkinCache INSTANCE = new ClientSkinCache();
	private final HashMap<SkinIdentifier, Skin> skins = new HashMap<>();

	public void addSkin(SkinIdentifier identifier, Skin skin) { skins.put(identifier, skin); }
	/**
	 * A missing skin gives null; the real cache also requests it.
	 */
	public Skin getSkin(ISkinDescriptor descriptor) { return skins.get(((SkinDescriptor) descriptor).getIdentifier()); }
}
