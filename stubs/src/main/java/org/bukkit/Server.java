// Stand-in for a Minecraft server run at the console.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console = message -> System.out.println(message);

	public Server() { Bukkit.server = this; }

	public static void main(String[] args) throws IOException {
		Server server = new Server();
		File folder = new File("plugins");
		folder.mkdir();
		for (File jar : folder.listFiles((dir, name) -> name.endsWith(".jar"))) server.load(jar);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && server.run(line); line = in.readLine());
	}

	public void load(File file) {
		try {
			// Enables right after loading and keeps no enabled state, where Bukkit splits
			// loadPlugin and enablePlugin.
			pluginManager.loadPlugin(file).onEnable();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public boolean run(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "join": players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length))); break;
			case "as": dispatch(players.get(words[1]), words, 2); break;
			case "kill": pluginManager.callEvent(new PlayerDeathEvent(players.get(words[1]))); break;
			case "stop":
				// Calls onDisable directly and leaves listeners registered, unlike Bukkit's
				// disablePlugin.
				for (JavaPlugin plugin : pluginManager.getPlugins()) plugin.onDisable();
				return false;
			default: dispatch(console, words, 0);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return true;
	}

	private void dispatch(CommandSender sender, String[] words, int at) {
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			Command command = plugin.getCommand(words[at].toLowerCase());
			if (command != null) {
				command.execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public Collection<Player> getOnlinePlayers() { return players.values(); }

	public CommandSender getConsoleSender() { return console; }
}
