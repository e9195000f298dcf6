// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {

	private static final Map<Class<?>, JavaPlugin> PLUGINS = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private PluginDescriptionFile description;
	private File configFile;
	private YamlConfiguration config;

	public void init(PluginDescriptionFile description) {
		this.description = description;
		configFile = new File("plugins/" + description.getName(), "config.yml");
		for (String name : description.getCommands()) commands.put(name, new Command(name));
		PLUGINS.put(getClass(), this);
	}

	/**
	 * Gives null for an unloaded class, where Bukkit throws.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(PLUGINS.get(type)); }

	public void onEnable() {}

	public void onDisable() {}

	public PluginDescriptionFile getDescription() { return description; }

	public Logger getLogger() { return Logger.getLogger(description.getName()); }

	public Server getServer() { return Bukkit.getServer(); }

	public Command getCommand(String name) { return commands.get(name); }

	public YamlConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	/**
	 * Bukkit also sets the jar's config.yml as defaults here.
	 */
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile); }

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig() {
		// The parent folder is not created, unlike Bukkit's saveResource.
		if (configFile.exists()) return;
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
