// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final RenderManager renderManager = new RenderManager();
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x() { return instance; }
	public RenderManager func_175598_ae() { return renderManager; }
}
