/*
 * Bukkit plugin entry point that, on enable, logs to the console, registers itself as an event
 * listener, connects the chatclear, premiumchat and broadcast commands to their executors, gives
 * the first two tab completers, and writes the bundled default config. Each executor holds this
 * instance and reads its configuration on every call.
 */
package com.norrinix;

import com.norrinix.commands.broadcast;
import com.norrinix.commands.chatclear;
import com.norrinix.commands.chatcleartab;
import com.norrinix.commands.premiumchat;
import com.norrinix.commands.premiumtab;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	@Override
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage("§9[PremiumChatManager] §aPlugin has been enabled!");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getCommand("chatclear").setExecutor(new chatclear(this));
		getCommand("chatclear").setTabCompleter(new chatcleartab());
		getCommand("premiumchat").setExecutor(new premiumchat(this));
        getCommand("premiumchat").setTabCompleter(new premiumtab());
        getCommand("broadcast").setExecutor(new broadcast(this));
        // Defaults are copied first so that keys missing from an existing config.yml still resolve
        // through getConfig; saveDefaultConfig only writes the file when none exists.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
	}
	@Override
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage("§9[PremiumChatManager] §cPlugin has been disabled!");
	}

}
