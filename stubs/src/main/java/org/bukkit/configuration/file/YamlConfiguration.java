// Stand-in for Bukkit's YamlConfiguration, on dotted paths.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.error.YAMLException;

@SuppressWarnings("unchecked")
public class YamlConfiguration {

	private Map<String, Object> data = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return config;
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			Object loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath()), UTF_8));
			data = loaded == null ? new LinkedHashMap<>() : (Map<String, Object>) loaded;
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	public void save(File file) throws IOException {
		// Defaults are always written on save, even without copyDefaults(true), which Bukkit
		// requires.
		defaults.forEach((path, value) -> { if (get(path) == null) set(path, value); });
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(data).getBytes(UTF_8));
	}

	/**
	 * Ignores defaults, where Bukkit's getters fall back to them.
	 */
	private Object get(String path) {
		Object node = data;
		for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
		return node;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = data;
		for (int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.merge(keys[i], new LinkedHashMap<>(), (old, fresh) -> old instanceof Map ? old : fresh);
		}
		node.put(keys[keys.length - 1], value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public int getInt(String path) {
		Object value = get(path);
		// Numeric strings give 0 here; Bukkit parses them.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public YamlConfiguration options() { return this; }

	public void copyDefaults(boolean copyDefaults) {}
}
