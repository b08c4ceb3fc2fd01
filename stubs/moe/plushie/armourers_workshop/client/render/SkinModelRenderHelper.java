// Stand-in for the skins mod's model render helper: only the biped model is here.
package moe.plushie.armourers_workshop.client.render;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import moe.plushie.armourers_workshop.client.model.skin.ModelTypeHelper;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHandSide;

public class SkinModelRenderHelper {
	public static final SkinModelRenderHelper INSTANCE = new SkinModelRenderHelper();
	private final ModelTypeHelper bipedHelper = new ModelTypeHelper();

	public enum ModelType { MODEL_BIPED }
	public static boolean isPlayersArmSlim(ModelBiped model, EntityPlayer player, EnumHandSide handSide) { return model instanceof ModelPlayer && ((ModelPlayer) model).smallArms; }
	/**
	 * Both arguments are ignored: every model type gets the biped helper.
	 */
	public ModelTypeHelper getTypeHelperForModel(ModelType modelType, ISkinType skinType) { return bipedHelper; }
}
