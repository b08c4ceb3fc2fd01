// Stand-in for Minecraft's living entity renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public class RenderLivingBase {
	protected final ModelBase mainModel;

	public RenderLivingBase(ModelBase mainModel) { this.mainModel = mainModel; }
	public ModelBase func_177087_b() { return mainModel; }
}
