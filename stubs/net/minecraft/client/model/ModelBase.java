// Stand-in for Minecraft's model.
package net.minecraft.client.model;

public class ModelBase {
}
