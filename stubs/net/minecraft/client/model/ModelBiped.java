// Stand-in for Minecraft's biped model.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_178723_h = new ModelRenderer();
	public ModelRenderer field_178724_i = new ModelRenderer();
}
