package org.bukkit.plugin.java;

/** Stand-in for the server's plug-in base class. */
public abstract class JavaPlugin {
	public void onEnable() {
	}
}
