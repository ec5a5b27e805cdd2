package org.bukkit;

import java.util.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the server: online players, a tick clock for tasks, plug-in loading. */
public final class Bukkit {
	public static final List<CraftPlayer> players = new ArrayList<>();
	private static final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private static long ticks;

	public static Collection<? extends CraftPlayer> getOnlinePlayers() {
		return players;
	}

	public static void schedule(Runnable task, long delay) {
		tasks.put(task, ticks + delay);
	}

	/** Runs the tasks due at the next tick. */
	public static void tick() {
		ticks++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= ticks) {
				tasks.remove(task);
				task.run();
			}
		}
	}

	/** Enables the class that plugin.yml names as main. */
	public static JavaPlugin load() throws Exception {
		ClassLoader loader = Bukkit.class.getClassLoader();
		Properties yml = new Properties();
		yml.load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}
}
