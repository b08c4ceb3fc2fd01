package com.sydera.wizardryworkshop;

import java.util.Collections;
import java.util.List;

import zone.rong.mixinbooter.IEarlyMixinLoader;

public class AWMixinLoader implements IEarlyMixinLoader {

	@Override
	public List<String> getMixinConfigs() {
		return Collections.singletonList("mixins.wizardryworkshop.json");
	}

}
