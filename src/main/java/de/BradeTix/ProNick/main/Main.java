/*
 * Plugin entry point that sets up the static nick API on enable.
 */
package de.BradeTix.ProNick.main;

import de.BradeTix.ProNick.api.ProNickAPI;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public void onEnable() {
		new ProNickAPI(this);
	}
}
