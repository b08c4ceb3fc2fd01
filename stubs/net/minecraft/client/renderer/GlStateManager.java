// Stand-in for Minecraft's GL state manager.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/**
 * Only records each call in GL11 and counts pushes minus pops; Minecraft's class sets real OpenGL
 * state and skips redundant changes.
 */
public class GlStateManager {
	public enum SourceFactor { SRC_ALPHA }
	public enum DestFactor { ONE_MINUS_SRC_ALPHA }
	public enum CullFace { FRONT, BACK }

	public static void func_179094_E() {
		GL11.depth++;
		GL11.record("push");
	}

	public static void func_179121_F() {
		GL11.depth--;
		GL11.record("pop");
	}

	public static void func_179147_l() { GL11.record("enableBlend"); }
	public static void func_179084_k() { GL11.record("disableBlend"); }
	public static void func_187401_a(SourceFactor source, DestFactor dest) { GL11.record("blendFunc", source, dest); }
	public static void func_179091_B() { GL11.record("enableRescaleNormal"); }
	public static void func_179101_C() { GL11.record("disableRescaleNormal"); }
	public static void func_179152_a(float x, float y, float z) { GL11.record("scale", x, y, z); }
	public static void func_179109_b(float x, float y, float z) { GL11.record("translate", x, y, z); }
	public static void func_179114_b(float angle, float x, float y, float z) { GL11.record("rotate", angle, x, y, z); }
	public static void func_187407_a(CullFace face) { GL11.record("cullFace", face); }
	public static void func_179089_o() { GL11.record("enableCull"); }
	public static void func_179129_p() { GL11.record("disableCull"); }
}
