/*
 * Runs the plugin in the console server stub and asserts on what it prints. start wipes the plugin
 * folder, routes stdout and stderr into one buffer, loads the plugin, and joins Alex with the help
 * and reload permissions and Sam with none. All tests share that server, its config and its files.
 */
package com.Garrato.DeathCry;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.runners.MethodSorters;

/**
 * Shared state fixes the order: the stop test, which disables the plugin, sorts last, and the
 * reload test runs after the first test has turned the cry off in memory.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeathCryTest {

	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private static Server server = new Server();
	private static String enabled;

	@BeforeClass
	public static void start() throws Exception {
		new File("plugins/DeathCry").mkdirs();
		// mkdirs keeps walk from failing when the folder is absent, and reverse order deletes
		// files before their folders, the root included.
		Files.walk(Paths.get("plugins/DeathCry")).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setErr(System.out);
		server.load(new File("classes"));
		// Saved here because each later run resets the buffer.
		enabled = out.toString("UTF-8");
		run("join Alex deathcry.help deathcry.reload");
		run("join Sam");
	}

	private static String run(String line) throws Exception {
		out.reset();
		server.run(line);
		return out.toString("UTF-8");
	}

	private static String text(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get("plugins/DeathCry/" + name)), "UTF-8");
	}

	private static void edit(String name, String from, String to) throws Exception {
		Files.write(Paths.get("plugins/DeathCry/" + name), text(name).replace(from, to).getBytes("UTF-8"));
	}

	@Test
	public void deathCryReachesEveryOnlinePlayerUnlessDisabled() throws Exception {
		assertTrue(run("kill Sam").contains("[Alex] hears ENTITY_PLAYER_DEATH at 0.0,64.0,0.0 volume 1.0 pitch 1.0"));
		// Changed only in memory, so the file on disk is untouched.
		Main.getPlugin(Main.class).getConfig().set("DeathCryEnabled", false);
		assertEquals("", run("kill Sam"));
	}

	@Test
	public void enableWritesTheDefaultFiles() throws Exception {
		assertTrue(enabled.contains("DeathCry v1.0 by Skyvale"));
		assertEquals("Plugin:\n  Language: EN\n", text("Settings.yml"));
	}

	@Test
	public void helpShowsReloadOnlyWithPermissionAndNotInConsole() throws Exception {
		// A line that starts with none of join, as, kill or stop comes from the console sender.
		assertEquals("§cCommands aren't available in console!\n", run("deathcry"));
		assertTrue(run("as Alex deathcry").contains("/DeathCry Reload"));
		String card = run("as Sam deathcry");
		assertTrue(card.contains("[Sam]    §bDeathCry v1.0 by Skyvale"));
		assertFalse(card.contains("Reload"));
	}

	@Test
	public void reloadReadsTheFilesAgainWithPermission() throws Exception {
		edit("Language/Messages_EN.yml", "was reloaded", "is fresh");
		// replace swaps every PLAYER in the file, and the kill below expects ENTITY_WITHER_DEATH
		// once the reload has read it.
		edit("config.yml", "PLAYER", "WITHER");
		assertTrue(run("as Alex deathcry reload").contains("[Alex] §bDeathCry v1.0 by Skyvale §7is fresh!"));
		assertTrue(run("kill Sam").contains("[Alex] hears ENTITY_WITHER_DEATH"));
		assertTrue(run("as Sam deathcry reload").contains("[Sam] §cYou don't have permission"));
	}

	@Test
	public void stopLogsTheDisableBanner() throws Exception {
		assertTrue(run("stop").contains("   Version 1.0"));
	}
}
