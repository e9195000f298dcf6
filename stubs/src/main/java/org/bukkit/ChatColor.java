// Stand-in for Bukkit's ChatColor: colour codes only.
package org.bukkit;

public final class ChatColor {

	public static String translateAlternateColorCodes(char code, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			// Uppercase codes stay untranslated, unlike Bukkit.
			if (chars[i] == code && "0123456789abcdefklmnor".indexOf(chars[i + 1]) >= 0) chars[i] = '\u00a7';
		}
		return new String(chars);
	}
}
