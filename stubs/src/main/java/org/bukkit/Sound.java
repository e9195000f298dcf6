// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
	/**
	 * Only two sounds here; valueOf on any other name throws.
	 */
	ENTITY_PLAYER_DEATH, ENTITY_WITHER_DEATH
}
