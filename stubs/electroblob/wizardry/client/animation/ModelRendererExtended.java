// Stand-in for the wizardry mod's animated model part.
package electroblob.wizardry.client.animation;

import net.minecraft.client.model.ModelRenderer;

public class ModelRendererExtended extends ModelRenderer {
	private float actualRotationX = Float.NaN, actualRotationY = Float.NaN, actualRotationZ = Float.NaN;
	private float extraRotationX, extraRotationY, extraRotationZ;
	private ModelRenderer delegate;

	public void setActualRotation(float x, float y, float z) { actualRotationX = x; actualRotationY = y; actualRotationZ = z; }
	public void setExtraRotation(float x, float y, float z) { extraRotationX = x; extraRotationY = y; extraRotationZ = z; }
	public void setDelegate(ModelRenderer delegate) { this.delegate = delegate; }
	/**
	 * Only calls the base post-render, which moves nothing in this stub; Minecraft's translates to
	 * the rotation point and rotates.
	 */
	@Override
	public void func_78794_c(float scale) { super.func_78794_c(scale); }
}
