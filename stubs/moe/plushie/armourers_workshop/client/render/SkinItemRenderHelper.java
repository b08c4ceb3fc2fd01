// Stand-in for the skins mod's item skin renderer.
package moe.plushie.armourers_workshop.client.render;

import moe.plushie.armourers_workshop.api.common.skin.data.ISkinDescriptor;
import moe.plushie.armourers_workshop.client.skin.cache.ClientSkinCache;
import moe.plushie.armourers_workshop.common.skin.data.Skin;
import org.lwjgl.opengl.GL11;

public class SkinItemRenderHelper {
	public static void renderSkinWithoutHelper(ISkinDescriptor descriptor, boolean doLodLoading) {
		Skin skin = ClientSkinCache.INSTANCE.getSkin(descriptor);
		// Records the cached skin where the skins mod would draw it.
		if (skin != null) { GL11.record("renderSkin", skin); }
	}
}
