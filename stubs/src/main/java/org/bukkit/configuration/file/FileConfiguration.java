package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

/** Stand-in for the Bukkit API: settings read from YAML, found by dotted paths such as "a.b". */
public class FileConfiguration {
	private final Map<?, ?> values;
	private final FileConfiguration defaults;

	public FileConfiguration(Map<?, ?> values, FileConfiguration defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	public int getInt(String path) {
		return get(path) instanceof Number value ? value.intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> value ? value.stream().map(String::valueOf).toList() : List.of();
	}

	public FileConfiguration options() {
		return this;
	}

	/** The stand-in writes no settings back, so copying the defaults into them changes nothing read. */
	public void copyDefaults(boolean copy) {
	}
}
