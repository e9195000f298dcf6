/*
 * Plays a configured sound on player death when DeathCryEnabled is true.
 */
package com.Garrato.DeathCry.PluginEvents;

import com.Garrato.DeathCry.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;

public class DeathCryListener implements Listener{

	private Plugin plugin = Main.getPlugin(Main.class);
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if(e.getEntityType().equals(EntityType.PLAYER)){
			if(plugin.getConfig().getBoolean("DeathCryEnabled")) {
				Player p = e.getEntity();
				// Config values are read on each death, so a reload applies at once; Sound.valueOf
				// throws for a name that is not a Sound constant, and a missing volume or pitch
				// reads as 0.
				p.playSound(p.getLocation(), Sound.valueOf(plugin.getConfig().getString("DeathCrySound")), plugin.getConfig().getInt("DeathCryVolume"), plugin.getConfig().getInt("DeathCryPitch"));
				// Every online player, the dying one included, hears it at their own location.
				for(Player online : Bukkit.getOnlinePlayers()) {
					online.playSound(online.getLocation(), Sound.valueOf(plugin.getConfig().getString("DeathCrySound")), plugin.getConfig().getInt("DeathCryVolume"), plugin.getConfig().getInt("DeathCryPitch"));
				}
			}
		}
	}
	
}
