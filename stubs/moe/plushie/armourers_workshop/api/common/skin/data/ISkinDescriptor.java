// Stand-in for the skins mod's skin descriptor.
package moe.plushie.armourers_workshop.api.common.skin.data;

public interface ISkinDescriptor {
}
