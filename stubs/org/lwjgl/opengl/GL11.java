// Stand-in for LWJGL's OpenGL: records each call and the matrix stack depth.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GL11 {
	public static final List<String> calls = new ArrayList<>();
	public static int depth;

	public static void record(String call, Object... args) { calls.add(call + Arrays.toString(args)); }
	public static void glScaled(double x, double y, double z) { record("glScaled", x, y, z); }
}
