/*
 * Handles /deathcry for players only: no arguments prints a help banner, and "reload" re-reads the
 * settings, messages and main config before replying with text from the messages file; console
 * senders get a refusal.
 */
package com.Garrato.DeathCry.Command;

import com.Garrato.DeathCry.Main;
import com.Garrato.DeathCry.Methods;
import com.Garrato.DeathCry.PluginFiles.Messages;
import com.Garrato.DeathCry.PluginFiles.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DeathCryCommands implements CommandExecutor {
	
	private final Main plugin;
	private Settings settings;
	private Methods methods;
	private Messages messages;
	
	/**
	 * Settings and Messages hold their files in static fields, so these new instances reload the
	 * same shared data.
	 */
	public DeathCryCommands(Main plugin) {
        this.plugin = plugin;
        settings = new Settings();
        methods = new Methods();
        messages = new Messages();
    }

	@SuppressWarnings({ "deprecation" })
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("deathcry")) {
				if(args.length == 0) {
					methods.message(p, "&f&m-----------------------------");
					methods.message(p, "   &b" + methods.pluginVersion());
					methods.message(p, " ");
					if(p.hasPermission("deathcry.help")) {
						methods.message(p, methods.command + "&7/DeathCry Reload &f&oReloads the plugin");
					}
					methods.message(p, methods.command + "&7You current isn't use the command");
					methods.message(p, "&f&m-----------------------------");
				}else if(args[0].equalsIgnoreCase("reload")) {
					if(p.hasPermission("deathcry.reload")) {
						settings.reload();
						messages.reload();
						// config.yml is copied from the jar only if absent, then re-read, so the
						// listener picks up edited sound settings on the next death.
						plugin.saveDefaultConfig();
						plugin.reloadConfig();
						methods.message(p, messages.getReload());
					}else {
						methods.message(p, messages.NoPermission());
					}
				}
				return true;
			}
		}else {
			sender.sendMessage(messages.noCommandsInConsole());
		}
		return true;
	}

}
