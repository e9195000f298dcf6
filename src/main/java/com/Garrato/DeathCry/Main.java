/*
 * Starts the plugin by preparing its files, printing a colored banner to the console, then
 * registering the death listener and the /deathcry executor; shutdown only logs a short banner.
 */
package com.Garrato.DeathCry;

import com.Garrato.DeathCry.Command.DeathCryCommands;
import com.Garrato.DeathCry.PluginEvents.DeathCryListener;
import com.Garrato.DeathCry.PluginFiles.Messages;
import com.Garrato.DeathCry.PluginFiles.Settings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	private Methods methods = new Methods();
	private Settings settings = new Settings();
	
    @Override
    public void onEnable() {
		pluginFiles();
		message("&f&m--------------------------");
		message("   " + methods.pluginVersion());
		message(" ");
		message("&a&lEnabling DeathCry...");
		message(" ");
    	pluginEvents();
    	pluginCommands();
    	message("&ePlugin Events, Commands &7? &aLoaded");
    }
    
    @Override
    public void onDisable() {
    	getLogger().info("-=-=-=-=-=-=-=-=-=-=-=-=-");
    	getLogger().info("[DeathCry] Disable");
    	getLogger().info("   " + "Version " + getDescription().getVersion());
    	getLogger().info("-=-=-=-=-=-=-=-=-=-=-=-=-");
    }
    
	private void message(String msg) {
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
    
    /**
     * Settings must be written first: the first new Messages() loads its class, whose static file
     * name is built from the language in the settings file, e.g. EN gives Messages_EN.yml.
     */
    private void pluginFiles() {
    	settings.createFile();
    	settings.loadFile();
    	new Messages().createFile();
    	new Messages().loadFile();
    	// Copies the bundled config.yml only if it is missing, then writes the loaded config back.
    	saveDefaultConfig();
    	saveConfig();
    }
    
    private void pluginEvents() {
		Bukkit.getPluginManager().registerEvents(new DeathCryListener(), this);
    }
    
    private void pluginCommands() {
    	getCommand("deathcry").setExecutor(new DeathCryCommands(this));
    }
    
}
