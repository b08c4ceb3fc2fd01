// Stand-in for Minecraft's hand side.
package net.minecraft.util;

public enum EnumHandSide { LEFT, RIGHT }
