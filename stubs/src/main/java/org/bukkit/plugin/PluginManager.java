package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit API: the stand-in server fires no events, so listeners are only taken. */
public class PluginManager {
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}
}
