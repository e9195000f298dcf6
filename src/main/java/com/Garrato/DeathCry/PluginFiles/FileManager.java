/*
 * Wraps one YAML file, creating its folder and an empty file if needed, then loading, re-reading
 * and saving it.
 */
package com.Garrato.DeathCry.PluginFiles;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

@SuppressWarnings("unused")
public class FileManager {
	
	private YamlConfiguration yml;
	private File config;
	private String name;
	
	public FileManager(String name, String folder) {
		File directory = new File(folder);
		
		if(!directory.exists()) {
			// mkdir creates only the last folder, so its parent must already exist.
			directory.mkdir();
		}
		config = new File(folder + "/" + name + ".yml");
		if(!config.exists()){
			try {
				config.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		yml = YamlConfiguration.loadConfiguration(config);
		this.name = name;
	}
	
	public void reload() {
		// Replaces the YAML object, so defaults added with addDefault on the old one are dropped;
		// only what was saved to disk survives.
		yml = YamlConfiguration.loadConfiguration(config);
	}
	
	public boolean exists() {
		return config.exists();
	}
	
	public void set(String path, Object value) {
		yml.set(path, value);save();
	}
	
	public void save() {
		try {
			yml.save(config);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void load() {
		try {
			yml.load(config);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	
	public YamlConfiguration getYml() {
		return yml;
	}
	
}
