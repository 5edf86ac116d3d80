// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Yaml yaml = new Yaml();
	private final Path file;
	private final Map<String, Object> defaults, values;
	private boolean copyDefaults;

	public FileConfiguration(Path file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = yaml.load(defaults);
		values = Files.exists(file) ? yaml.load(Files.readString(file)) : new LinkedHashMap<>();
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/**
	 * Keys are flat here: a dotted path is a single map key, whereas Bukkit walks nested sections.
	 */
	public Object get(String path) {
		return values.getOrDefault(path, defaults.get(path));
	}

	/**
	 * Only an Integer counts here; Bukkit converts any Number to int.
	 */
	public int getInt(String path) {
		return get(path) instanceof Integer value ? value : 0;
	}

	public void save() throws IOException {
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		Files.createDirectories(file.getParent());
		Files.writeString(file, yaml.dump(saved));
	}
}
