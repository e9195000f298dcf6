/*
 * Sets Settings.yml to DE with no German messages file present, loads the plugin on a fresh
 * server, and expects Messages to give the English console text.
 */
package com.Garrato.DeathCry;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

import com.Garrato.DeathCry.PluginFiles.Messages;

public class LanguageTest {

	@Test
	public void anotherLanguageGetsTheMessagesToo() throws Exception {
		new File("plugins/DeathCry").mkdirs();
		Files.deleteIfExists(Paths.get("plugins/DeathCry/Language/Messages_DE.yml"));
		Files.write(Paths.get("plugins/DeathCry/Settings.yml"), "Plugin:\n  Language: DE\n".getBytes());
		new Server().load(new File("classes"));
		assertEquals("§cCommands aren't available in console!", new Messages().noCommandsInConsole());
	}
}
