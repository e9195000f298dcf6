/*
 * Holds the shared settings file, whose only default key is the language, plus helpers that
 * translate & color codes.
 */
package com.Garrato.DeathCry.PluginFiles;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class Settings {
	
	public void createFile() {
		YamlConfiguration yml = settingsFile.getYml();
		
		// Defaults to EN, which Messages uppercases into the name Messages_EN.yml.
		yml.addDefault("Plugin.Language", "EN");
		yml.options().copyDefaults(true);
		settingsFile.save();
	}
	
	public void reload() {
		settingsFile.reload();
	}
	
	public void saveFile() {
		settingsFile.save();
	}
	
	public void loadFile() {
		settingsFile.load();
	}
	
	public String getLanguage(){
		return settingsFile.getYml().getString("Plugin.Language");
	}
	
	public String color(final String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	/**
	 * Builds a new list, leaving the input unchanged.
	 */
	public List<String> color(final List<String> text) {
		final List<String> coloredText = new ArrayList<String>();
		for(final String line : text) {
			coloredText.add(this.color(line));
		}
		return coloredText;
	}
	
	/* Plugin Settings File */
	private static FileManager settingsFile = new FileManager("Settings", "plugins/DeathCry");
	
}
