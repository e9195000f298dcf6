// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class PlayerDeathEvent {

	private final Player player;

	public PlayerDeathEvent(Player player) { this.player = player; }

	public Player getEntity() { return player; }

	public EntityType getEntityType() { return EntityType.PLAYER; }
}
