/*
 * Starts the mod in a host that applies its mixins, then checks what the mixins change: the wand
 * skin type, which items count as wands, the wardrobe's wand slot and its opening rule, library
 * downloads turned into wands, the search box index, and how wand skins and wizardry arm poses are
 * drawn. The runner loads this class through the host's loader, so every game or mod class a test
 * touches is transformed before use. Drawing is checked as text: drawn clears the recorded GL
 * calls, runs the code and returns what was recorded, and each test searches that text for the
 * calls it expects.
 */
package com.sydera.wizardryworkshop;

import static net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType.*;
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import com.sydera.wizardryworkshop.common.skin.type.SkinTypeWand;
import com.sydera.wizardryworkshop.mixin.IMixinSlotSkin;

import electroblob.wizardry.client.animation.ModelRendererExtended;
import host.Host;
import moe.plushie.armourers_workshop.api.common.skin.type.ISkinType;
import moe.plushie.armourers_workshop.client.gui.globallibrary.GuiGlobalLibrary;
import moe.plushie.armourers_workshop.client.gui.globallibrary.panels.GuiGlobalLibraryPanelSearchBox;
import moe.plushie.armourers_workshop.client.gui.globallibrary.panels.GuiGlobalLibraryPanelSkinInfo;
import moe.plushie.armourers_workshop.client.render.entity.SkinLayerRendererHeldItem;
import moe.plushie.armourers_workshop.client.render.entity.SkinLayerRendererPlayer;
import moe.plushie.armourers_workshop.client.skin.cache.ClientSkinCache;
import moe.plushie.armourers_workshop.common.capability.entityskin.EntitySkinCapability;
import moe.plushie.armourers_workshop.common.config.ConfigHandler;
import moe.plushie.armourers_workshop.common.inventory.ContainerSkinWardrobe;
import moe.plushie.armourers_workshop.common.skin.data.Skin;
import moe.plushie.armourers_workshop.common.skin.data.SkinDescriptor;
import moe.plushie.armourers_workshop.common.skin.data.SkinIdentifier;
import moe.plushie.armourers_workshop.common.skin.data.SkinPart;
import moe.plushie.armourers_workshop.common.skin.data.SkinProperties;
import moe.plushie.armourers_workshop.common.skin.type.item.SkinItemPartBase;
import moe.plushie.armourers_workshop.utils.SkinNBTHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixins;

@RunWith(WizardryWorkshopTest.HostRunner.class)
public class WizardryWorkshopTest {
	// Runs this class as the host loads it, so that what it touches is woven.
	public static class HostRunner extends BlockJUnit4ClassRunner {
		public HostRunner(Class<?> testClass) throws Exception {
			// Host.start boots Mixin, adds the coremods' mixin configs and pre-initialises the
			// mods before the test class is loaded and initialised by the host's loader; JUnit
			// builds this runner once per class, so that start-up comes before any test.
			super(Class.forName(testClass.getName(), true, Host.start()));
		}
	}

	/**
	 * JUnit makes a new instance for each test, so each test gets its own player, plain wand and
	 * skin; the client skin cache is static and keeps whatever earlier tests added.
	 */
	private final ISkinType wandType = WizardryWorkshop.skinWand;
	private final EntityPlayer player = new EntityPlayer();
	private final ItemStack wand = stack("ebwizardry", "magic_wand");
	/**
	 * The skin has no properties and no parts; tests use it only by identity or through its string
	 * form in the recorded calls.
	 */
	private final Skin skin = new Skin(new SkinProperties(), wandType, new ArrayList<>());

	/**
	 * Each call makes a new Item, so the wand checks can only go by registry name: ebwizardry with
	 * magic_wand passes, and changing either the domain or the path fails.
	 */
	private static ItemStack stack(String domain, String path) {
		return new ItemStack(new Item().setRegistryName(new ResourceLocation(domain, path)));
	}

	// A wand carrying the test's skin, which the client cache holds.
	private ItemStack skinnedWand() {
		ItemStack stack = stack("ebwizardry", "magic_wand");
		SkinIdentifier identifier = new SkinIdentifier(wandType);
		// The skin must be registered first: the skin renderer looks the descriptor's identifier
		// up in this cache, and a skin it cannot find draws nothing.
		ClientSkinCache.INSTANCE.addSkin(identifier, skin);
		SkinNBTHelper.setSkinDescriptorOnStack(stack, new SkinDescriptor(identifier));
		return stack;
	}

	// What was drawn, the matrix stack left balanced.
	private static String drawn(Runnable draw) {
		// Without clearing, calls recorded by earlier drawing would leak into the returned text.
		GL11.calls.clear();
		draw.run();
		assertEquals(0, GL11.depth);
		return GL11.calls.toString();
	}

	@Test
	public void hostLoadsTheModAndPreInitSetsItsLogger() {
		assertEquals(WizardryWorkshop.MODID, WizardryWorkshop.logger.getName());
	}

	@Test
	public void everyListedMixinApplies() throws Exception {
		// Loads the config's targets (Mixin keeps them on each mixin, and what applied on the mixin's class info).
		String mixinPackage = "com.sydera.wizardryworkshop.mixin.";
		// Loading ItemRenderer through the host's loader makes Mixin apply MixinItemRenderer, so
		// the lookup below has that mixin's info and config to read.
		ItemRenderer.class.getName();
		// Every target named by the config is then loaded, so each listed mixin has had its chance
		// to apply; targets come in slash form, a/b/C, and are loaded as a.b.C.
		for (String target : Mixins.getMixinsForClass(mixinPackage + "MixinItemRenderer").iterator().next().getConfig().getTargets()) {
			Class.forName(target.replace('/', '.'));
		}
		for (String file : new File(getClass().getResource("mixin").toURI()).list()) {
			// Each class file in the mixin folder next to this class names a mixin; an empty
			// result means it never applied, and the file name becomes the failure message.
			assertFalse(file, Mixins.getMixinsForClass(mixinPackage + file.replace(".class", "")).isEmpty());
		}
	}

	@Test
	public void wandSkinTypeHasOneItemPartAndShippedIcons() {
		// Registry name, name and part count are joined into one string, so a mismatch shows all
		// three at once.
		assertEquals("armourers:wand wand 1", wandType.getRegistryName() + " " + wandType.getName() + " " + wandType.getSkinParts().size());
		assertTrue(wandType.getSkinParts().get(0) instanceof SkinItemPartBase);
		for (ResourceLocation icon : new ResourceLocation[] {wandType.getIcon(), wandType.getSlotIcon()}) {
			// An icon d:p is looked up at /assets/d/p on the classpath.
			assertNotNull(icon.toString(), getClass().getResource("/assets/" + icon.toString().replace(':', '/')));
		}
	}

	@Test
	public void wandsAreTheWizardryModsWandItems() {
		assertTrue(WizardryWorkshop.isItemWand(wand.func_77973_b()));
		assertFalse(WizardryWorkshop.isItemWand(stack("ebwizardry", "spell_book").func_77973_b()));
		assertFalse(WizardryWorkshop.isItemWand(stack("othermod", "magic_wand").func_77973_b()));
		// Both domain and path must match, and null must give false rather than throw.
		assertFalse(WizardryWorkshop.isItemWand(null));
	}

	@Test
	public void wardrobeEndsWithAWandSlot() throws Exception {
		// The capability is made on first use for this test's player.
		EntitySkinCapability capability = EntitySkinCapability.get(player);
		ContainerSkinWardrobe container = new ContainerSkinWardrobe(new InventoryPlayer(), capability, null);
		// The wand slot must be the container's last slot, at x 140 and y 122, holding the
		// capability's wand inventory and taking only the wand type.
		Slot slot = container.field_75151_b.get(container.field_75151_b.size() - 1);
		assertEquals("140 122", slot.field_75223_e + " " + slot.field_75221_f);
		assertSame(capability.getSkinInventoryContainer().getSkinTypeInv(wandType), slot.field_75224_c);
		assertArrayEquals(new ISkinType[] {wandType}, ((IMixinSlotSkin) slot).getSkinTypes());
		// indexSkinsEnd is protected, so it is read by reflection; it must equal the slot count,
		// which means the skin range was extended past the wand slot added after it was first set.
		Field indexSkinsEnd = ContainerSkinWardrobe.class.getDeclaredField("indexSkinsEnd");
		indexSkinsEnd.setAccessible(true);
		assertEquals(container.field_75151_b.size(), indexSkinsEnd.getInt(container));
	}

	@Test
	public void wardrobeOpensWhereTheConfigRefuses() {
		// Even with opening switched off in the config the wardrobe must open; the flag stays
		// false for the rest of the run.
		ConfigHandler.wardrobeAllowOpening = false;
		assertTrue(ConfigHandler.canOpenWardrobe(player));
	}

	@Test
	public void skinDownloadedInAWandSearchBecomesAWand() {
		// A wand-type subclass that reports the registry name armourers:sword, so it counts as a
		// different, non-wand type.
		ISkinType sword = new SkinTypeWand() {
			@Override
			public String getRegistryName() {
				return "armourers:sword";
			}
		};
		GuiGlobalLibrary library = new GuiGlobalLibrary();
		// The library is made the game's screen through field_71462_r, so the download can see
		// which type was last searched.
		Minecraft.func_71410_x().field_71462_r = library;
		for (ISkinType searched : new ISkinType[] {wandType, sword}) {
			library.panelSearchResults.doSearch(searched);
			SkinItemPartBase swordPart = new SkinItemPartBase(sword);
			// Two parts, so the check covers each part being retyped, not only the first.
			Skin download = new Skin(new SkinProperties(), sword, new ArrayList<SkinPart>(Arrays.asList(new SkinPart(swordPart), new SkinPart(swordPart))));
			GuiGlobalLibraryPanelSkinInfo panel = new GuiGlobalLibraryPanelSkinInfo();
			panel.new DownloadSkin(download).run();
			// After a wand search the skinType property, the skin type and each part's type all
			// become the wand's; after a sword search all three stay as downloaded, with the
			// property null.
			boolean asWand = searched == wandType;
			assertEquals(asWand ? "armourers:wand" : null, download.getProperties().get("skinType"));
			assertSame(asWand ? wandType : sword, download.getSkinType());
			for (SkinPart part : download.getParts()) {
				assertSame(asWand ? wandType.getSkinParts().get(0) : swordPart, part.getPartType());
			}
		}
	}

	@Test
	public void searchBoxTakesAnIndexOutsideItsListAsZero() {
		GuiGlobalLibraryPanelSearchBox searchBox = new GuiGlobalLibraryPanelSearchBox(Arrays.asList(wandType, wandType));
		// Two entries allow indexes 0 and 1: 2 lies outside and must read as 0, while 1 is kept.
		for (int index : new int[] {2, 1}) {
			GuiGlobalLibraryPanelSearchBox.selectedSkinTypeIndex = index;
			searchBox.initGui();
			assertEquals(index == 1 ? 1 : 0, searchBox.dropDownList.getListSelectedIndex());
		}
	}

	@Test
	public void firstPersonWandDrawsItsSkin() {
		ItemRenderer renderer = new ItemRenderer();
		ItemStack skinnedWand = skinnedWand();
		String right = drawn(() -> renderer.func_187462_a(player, skinnedWand, FIRST_PERSON_RIGHT_HAND, false));
		// Right hand: the skin is drawn in place of the item, with no change to face culling.
		assertTrue(right.contains("renderSkin") && !right.contains("cullFace") && !right.contains("renderItem"));
		String left = drawn(() -> renderer.func_187462_a(player, skinnedWand, FIRST_PERSON_LEFT_HAND, true));
		// Left-handed: the skin is drawn mirrored by scale -1 on x, and since mirroring reverses
		// the winding of faces, culling switches to FRONT.
		assertTrue(left.contains("renderSkin[" + skin + "]") && left.contains("scale[-1.0, 1.0, 1.0], cullFace[FRONT]"));
		// With the skinned wand in slot 0 of the wardrobe's wand inventory, a plain wand held in
		// first person draws that skin too.
		EntitySkinCapability.get(player).getSkinInventoryContainer().getSkinTypeInv(wandType).func_70299_a(0, skinnedWand);
		assertTrue(drawn(() -> renderer.func_187462_a(player, wand, FIRST_PERSON_RIGHT_HAND, false)).contains("renderSkin"));
		// A third-person transform goes down the vanilla item path, even for a skinned wand.
		assertTrue(drawn(() -> renderer.func_187462_a(player, skinnedWand, THIRD_PERSON_RIGHT_HAND, false)).contains("renderItem"));
	}

	@Test
	public void heldItemLayerDrawsASkinnedWandOnTheBipedModel() {
		SkinLayerRendererHeldItem layer = new SkinLayerRendererHeldItem();
		ItemStack skinnedWand = skinnedWand();
		// Slim arms give a narrower arm, so the skin is squeezed to 0.75 on x below, three pixels
		// of width against four.
		player.slimArms = true;
		// The model the render manager gives for this player; the skin must be drawn onto this
		// same model.
		Object model = ((RenderPlayer) Minecraft.func_71410_x().func_175598_ae().func_78713_a(player)).func_177087_b();
		String calls = drawn(() -> layer.renderHeldItem(player, skinnedWand, THIRD_PERSON_LEFT_HAND, EnumHandSide.LEFT, EntitySkinCapability.get(player)));
		assertTrue(calls.contains("renderModel[" + skin + ", " + model + "]") && !calls.contains("renderItem"));
		assertTrue(calls.contains("scale[-1.0, 1.0, 1.0]") && calls.contains("glScaled[0.75, 1.0, 1.0]"));
		// A plain wand, with nothing in this player's wardrobe, falls back to the vanilla item.
		assertTrue(drawn(() -> layer.renderHeldItem(player, wand, THIRD_PERSON_RIGHT_HAND, EnumHandSide.RIGHT, EntitySkinCapability.get(player))).contains("renderItem"));
	}

	@Test
	public void playerLayerWritesTheWizardryArmPoses() {
		RenderPlayer renderer = new RenderPlayer(false);
		ModelRendererExtended right = new ModelRendererExtended(), left = new ModelRendererExtended();
		ModelRenderer delegate = new ModelRenderer();
		renderer.func_177087_b().field_178723_h = right;
		renderer.func_177087_b().field_178724_i = left;
		// Right arm: an actual rotation and a delegate, both of which must end with 1, 2, 3 in
		// their three rotation fields.
		right.setActualRotation(1F, 2F, 3F);
		right.setDelegate(delegate);
		// Left arm: the extra rotation is added to the current value, 0.5 + 0.25 = 0.75.
		left.field_78795_f = 0.5F;
		left.setExtraRotation(0.25F, 0F, 0F);
		new SkinLayerRendererPlayer(renderer).doRenderLayer(player, 0F, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		for (ModelRenderer arm : new ModelRenderer[] {right, delegate}) {
			assertArrayEquals(new float[] {1F, 2F, 3F}, new float[] {arm.field_78795_f, arm.field_78796_g, arm.field_78808_h}, 0F);
		}
		assertEquals(0.75F, left.field_78795_f, 0F);
		// With no extra rotation nothing is written, the delegate included.
		left.setExtraRotation(0F, 0F, 0F);
		left.setDelegate(delegate);
		new SkinLayerRendererPlayer(renderer).doRenderLayer(player, 0F, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		// The delegate still holds 1 from the right arm's first pass, so an unchanged 1 shows
		// nothing was written to it.
		assertEquals(1F, delegate.field_78795_f, 0F);
	}

	@Test
	public void extendedPartPostRendersFromItsRotation() {
		ModelRendererExtended part = new ModelRendererExtended();
		// Rotation point 16, 32 at scale 0.0625 gives a translation of 1.0, 2.0.
		part.field_78800_c = 16F;
		part.field_78797_d = 32F;
		// With no actual rotation set, only the translation is recorded.
		assertEquals("[translate[1.0, 2.0, 0.0]]", drawn(() -> part.func_78794_c(0.0625F)));
		// Pi radians about z is recorded as 180 degrees around the axis 0, 0, 1.
		part.setActualRotation(0F, 0F, (float) Math.PI);
		assertEquals("[translate[1.0, 2.0, 0.0], rotate[180.0, 0.0, 0.0, 1.0]]", drawn(() -> part.func_78794_c(0.0625F)));
	}
}
