package org.bukkit.entity;

/** Stand-in for the server's player. */
public interface Player {
	String getName();

	void setCustomName(String name);

	void setCustomNameVisible(boolean visible);

	void setDisplayName(String name);

	Spigot spigot();

	class Spigot {
		public int respawns;

		/**
		 * Only counts calls; Spigot respawns a dead player.
		 */
		public void respawn() {
			respawns++;
		}
	}
}
