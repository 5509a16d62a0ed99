// Stand-in of Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration implements ConfigurationSection {
	protected Map<String, Object> root = new LinkedHashMap<>();

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<String, Object>());
			section = (Map<String, Object>) section.get(keys[i]);
		}
		// A null value is stored under its key; Bukkit removes the key instead.
		section.put(keys[keys.length - 1], value);
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		if (!(value instanceof Map)) return null;
		YamlConfiguration section = new YamlConfiguration();
		section.root = (Map<String, Object>) value;
		return section;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	private Number number(String path) {
		Object value = get(path);
		// A string such as "5" gives 0 here; Bukkit parses it to 5.
		return value instanceof Number ? (Number) value : 0;
	}

	public int getInt(String path) { return number(path).intValue(); }
	public double getDouble(String path) { return number(path).doubleValue(); }

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
