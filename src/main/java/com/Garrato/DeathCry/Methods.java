/*
 * Chat helpers that translate & color codes and build plugin and server version strings.
 */
package com.Garrato.DeathCry;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Methods {
	
	public String chr = "§";
	public String command = ChatColor.translateAlternateColorCodes('&', "&b▶ ");
	
	public void message(Player p, String msg) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	
    public String serverVersion() {
        String version = Bukkit.getServer().getClass().getPackage().getName();
        // Keeps the text after the last dot of the server class's package; with no dot,
        // lastIndexOf gives -1 and the whole name is returned.
        return version.substring(version.lastIndexOf('.') + 1);
    }
    
    public String pluginVersion() {
    	return "DeathCry v" + JavaPlugin.getPlugin(Main.class).getDescription().getVersion() +" by Skyvale";
    }
  
}
