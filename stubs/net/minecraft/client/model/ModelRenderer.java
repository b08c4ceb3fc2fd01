// Stand-in for Minecraft's model part: its rotation and rotation point; its post-render moves nothing here.
package net.minecraft.client.model;

public class ModelRenderer {
	public float field_78795_f, field_78796_g, field_78808_h;
	public float field_78800_c, field_78797_d, field_78798_e;

	public void func_78794_c(float scale) {}
}
