// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> yml;

	public PluginDescriptionFile(InputStream stream) { yml = new Yaml().load(stream); }

	public String getName() { return (String) yml.get("name"); }

	public String getVersion() { return (String) yml.get("version"); }

	public String getMain() { return (String) yml.get("main"); }

	/**
	 * A missing commands section throws here; Bukkit gives an empty map.
	 */
	@SuppressWarnings("unchecked")
	public Set<String> getCommands() { return ((Map<String, Object>) yml.get("commands")).keySet(); }
}
