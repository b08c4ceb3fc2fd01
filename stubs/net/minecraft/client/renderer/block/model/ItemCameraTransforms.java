// Stand-in for Minecraft's item camera transforms.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
	public enum TransformType { THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND }
}
