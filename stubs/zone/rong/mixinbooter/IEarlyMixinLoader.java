// Stand-in for MixinBooter's early loader.
package zone.rong.mixinbooter;

import java.util.List;

public interface IEarlyMixinLoader {
	List<String> getMixinConfigs();
}
