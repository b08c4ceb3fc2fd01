// Stand-in for the skins mod's wardrobe capability.
package moe.plushie.armourers_workshop.api.common.capability;

public interface IWardrobeCap {
}
