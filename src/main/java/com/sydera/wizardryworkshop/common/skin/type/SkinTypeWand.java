/*
 * Defines the wand skin type, registered as "armourers:wand", with a single item part.
 * MixinDownloadSkin compares skin types against that registry name and takes part index 0 as the
 * wand part, so both depend on this shape.
 */
package com.sydera.wizardryworkshop.common.skin.type;

import java.util.ArrayList;

import com.sydera.wizardryworkshop.WizardryWorkshop;

import moe.plushie.armourers_workshop.api.common.skin.type.ISkinPartType;
import moe.plushie.armourers_workshop.common.skin.type.AbstractSkinTypeBase;
import moe.plushie.armourers_workshop.common.skin.type.item.SkinItemPartBase;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SkinTypeWand extends AbstractSkinTypeBase {

    /**
     * Holds exactly one part, added in the constructor. getSkinParts hands out this same list, not
     * a copy.
     */
    private ArrayList<ISkinPartType> skinParts = new ArrayList<ISkinPartType>();

    public SkinTypeWand() {
        skinParts.add(new SkinItemPartBase(this));
    }

    @Override
    public ArrayList<ISkinPartType> getSkinParts() {
        return skinParts;
    }

    @Override
    public String getRegistryName() {
        return "armourers:wand";
    }

    @Override
    public String getName() {
        return "wand";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation getIcon() {
        // Client-only icons, resolved under this mod's namespace rather than the armourers one.
        return new ResourceLocation(WizardryWorkshop.MODID, "textures/items/skin/template-wand.png");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation getSlotIcon() {
        return new ResourceLocation(WizardryWorkshop.MODID, "textures/items/slot/skin-wand.png");
    }

}
