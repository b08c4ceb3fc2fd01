// Stand-in for the skins mod's entity skin capability.
package moe.plushie.armourers_workshop.api.common.capability;

import moe.plushie.armourers_workshop.api.common.skin.data.ISkinDescriptor;
import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;

public interface IEntitySkinCapability {
	ISkinDescriptor getSkinDescriptor(ISkinType skinType, int slotIndex);
}
