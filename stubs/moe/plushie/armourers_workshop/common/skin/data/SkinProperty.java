// Stand-in for the skins mod's skin property.
package moe.plushie.armourers_workshop.common.skin.data;

public class SkinProperty<T> {
	private final String key;

	public SkinProperty(String key, T defaultValue) { this.key = key; }
	public void setValue(SkinProperties properties, T value) { properties.put(key, value); }
}
