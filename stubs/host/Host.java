// The stand-in host: what Forge's client launch and MixinBooter do for this mod; also the Mixin service.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import com.google.common.io.ByteStreams;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import zone.rong.mixinbooter.IEarlyMixinLoader;

public class Host extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	// Child-first for the game's and the mods' classes, which Mixin weaves.
	public static final ClassLoader loader = new ClassLoader(Host.class.getClassLoader()) {
		@Override
		protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.matches("(com\\.sydera|net\\.minecraft|moe\\.plushie|electroblob)\\..*")) {
				return super.loadClass(name, resolve);
			}
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) {
				return loaded;
			}
			try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
				byte[] bytes = transformer.transformClassBytes(name, name, ByteStreams.toByteArray(in));
				return defineClass(name, bytes, 0, bytes.length);
			} catch (Exception e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	};
	private static IMixinTransformer transformer;

	public static void main(String[] args) throws Exception {
		start();
	}

	// Starts Mixin and the coremods' configs, then the mods.
	public static ClassLoader start() throws Exception {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		List<Path> modRoots = new ArrayList<>();
		for (URL url : Collections.list(Host.class.getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
			Attributes attributes = new Manifest(url.openStream()).getMainAttributes();
			if (attributes.getValue("FMLCorePlugin") == null) {
				continue;
			}
			// The coremod is only asked for its early mixin configs; Forge's loader would also
			// call its IFMLLoadingPlugin methods, such as its transformer classes and injectData,
			// which this host never does.
			IFMLLoadingPlugin coremod = (IFMLLoadingPlugin) Class.forName(attributes.getValue("FMLCorePlugin")).newInstance();
			if (coremod instanceof IEarlyMixinLoader) {
				for (String config : ((IEarlyMixinLoader) coremod).getMixinConfigs()) {
					Mixins.addConfiguration(config);
					System.out.println("Mixin config added: " + config);
				}
			}
			if ("true".equals(attributes.getValue("FMLCorePluginContainsFMLMod"))) {
				modRoots.add(Paths.get(url.toURI()).getParent().getParent());
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		for (Path root : modRoots) {
			for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
				if (!file.toString().endsWith(".class")) {
					continue;
				}
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(annotation -> annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;"))) {
					Class<?> modClass = Class.forName(node.name.replace('/', '.'), true, loader);
					Mod mod = modClass.getAnnotation(Mod.class);
					// A plain new instance: unlike Forge, nothing is injected into @Mod.Instance
					// fields.
					Object instance = modClass.newInstance();
					for (Method method : modClass.getMethods()) {
						// Only pre-init handlers run here; Forge's loader goes on to fire init and
						// post-init events, which this host never sends.
						if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class) {
							method.invoke(instance, new FMLPreInitializationEvent(mod.modid()));
						}
					}
					System.out.println("Mod loaded: " + mod.modid() + " (" + mod.name() + " " + mod.version() + ")");
				}
			}
		}
		return loader;
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory) {
			transformer = ((IMixinTransformerFactory) internal).createTransformer();
		}
		super.offer(internal);
	}

	@Override public String getName() { return "WizardryWorkshopHost"; }
	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public InputStream getResourceAsStream(String name) { return Host.class.getClassLoader().getResourceAsStream(name); }
	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, loader); }
	@Override public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, loader); }
	@Override public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, Host.class.getClassLoader()); }
	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	@Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	// Mixin's global properties (named in META-INF/services): a map.
	@SuppressWarnings("unchecked")
	public static class Properties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
		private final Map<String, IPropertyKey> keys = new HashMap<>();

		@Override public IPropertyKey resolveKey(String name) { return keys.computeIfAbsent(name, key -> new IPropertyKey() {}); }
		@Override public <T> T getProperty(IPropertyKey key) { return (T) get(key); }
		@Override public void setProperty(IPropertyKey key, Object value) { put(key, value); }
		@Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) getOrDefault(key, defaultValue); }
		@Override public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
	}
}
