package com.sydera.wizardryworkshop;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import zone.rong.mixinbooter.IEarlyMixinLoader;

public class AWMixinLoader implements IFMLLoadingPlugin, IEarlyMixinLoader {

	@Override
	public List<String> getMixinConfigs() {
		return Collections.singletonList("mixins.wizardryworkshop.json");
	}

	// A coremod only so that MixinBooter reads the configs above: it adds nothing to Forge's loading.
	@Override
	public String[] getASMTransformerClass() {
		return new String[0];
	}

	@Override
	public String getModContainerClass() {
		return null;
	}

	@Override
	public String getSetupClass() {
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {
	}

	@Override
	public String getAccessTransformerClass() {
		return null;
	}

}
