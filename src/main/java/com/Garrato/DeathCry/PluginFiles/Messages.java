/*
 * Supplies chat messages from a per-language YAML file, seeding default English texts and
 * converting & codes to section-sign codes.
 */
package com.Garrato.DeathCry.PluginFiles;

import com.Garrato.DeathCry.Methods;

import org.bukkit.configuration.file.YamlConfiguration;

public class Messages {
	
	private Methods methods = new Methods();
	private String chr = methods.chr;
	
	public void createFile() {
		EN();
	}
	
	/**
	 * addDefault plus copyDefaults only fills keys missing from the file, so texts a server owner
	 * edited are kept when saved.
	 */
	private void EN() {
		YamlConfiguration yml = messagesFile.getYml();
		
		yml.addDefault("Plugin.NoCommandsInConsole", "&cCommands aren't available in console!");
		yml.addDefault("Plugin.NoPermission", "&cYou don't have permission to use this command!");
		yml.addDefault("Plugin.Reload", "&b" + methods.pluginVersion() + " &7was reloaded!");
		yml.options().copyDefaults(true);
		messagesFile.save();
	}
	
	public void reload() {
		messagesFile.reload();
	}
	
	public void saveFile() {
		messagesFile.save();
	}
	
	public void loadFile() {
		messagesFile.load();
	}
	
	public String noCommandsInConsole() {
		// Replacing & with the section sign gives color codes, e.g. "&cCommands" becomes
		// "§cCommands".
		return messagesFile.getYml().getString("Plugin.NoCommandsInConsole").replace("&", chr);
	}
	
	public String NoPermission() {
		return messagesFile.getYml().getString("Plugin.NoPermission").replace("&", chr);
	}
	
	public String getReload() {
		return messagesFile.getYml().getString("Plugin.Reload").replace("&", chr);
	}
	
	/* Plugin Messages File Language Setting */
	private static FileManager messagesFile = new FileManager("Messages_"+ new Settings().getLanguage().toUpperCase(), "plugins/DeathCry/Language");
	
}
