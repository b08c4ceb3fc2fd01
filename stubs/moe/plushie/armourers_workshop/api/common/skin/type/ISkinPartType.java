// Stand-in for the skins mod's skin part type.
package moe.plushie.armourers_workshop.api.common.skin.type;

public interface ISkinPartType {
}
