// Stand-in for the skins mod's model type helper.
package moe.plushie.armourers_workshop.client.model.skin;

import moe.plushie.armourers_workshop.common.skin.data.Skin;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import org.lwjgl.opengl.GL11;

public class ModelTypeHelper {
	/**
	 * Records skin and model only; the real helper draws.
	 */
	public void render(EntityLivingBase entity, Skin skin, ModelBiped model, boolean showSkinPaint, Object skinDye, Object extraColours, boolean itemRender, double distance, boolean doLodLoading) { GL11.record("renderModel", skin, model); }
}
