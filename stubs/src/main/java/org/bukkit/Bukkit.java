package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API: reaches the running stand-in server. */
public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	public static void broadcastMessage(String message) {
		server.players.values().forEach(player -> player.sendMessage(message));
		server.getConsoleSender().sendMessage(message);
	}
}
