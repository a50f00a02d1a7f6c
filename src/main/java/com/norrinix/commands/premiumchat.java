/*
 * Executor for the premiumchat command, gated by a config enable flag. A lone 'help' argument
 * prints a configured help page, and 'reload' rereads the config file. Each subcommand needs its
 * configured permission or premiumchat.*. Matching is case-insensitive.
 */
package com.norrinix.commands;

import com.norrinix.Main;
import com.norrinix.Placeholders.pch;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class premiumchat implements CommandExecutor {
	 private Main main;
     public premiumchat(Main main) {
       this.main = main;
     }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!main.getConfig().getBoolean("Command-Enable.Premiumchat.Enable")) {
			sender.sendMessage(pch.placeholders(main.getConfig().getString("When-the-Premiumchat-are-disabled")));
			}
	if(main.getConfig().getBoolean("Command-Enable.Premiumchat.Enable")) {
		// Only zero arguments and exactly one argument are handled; other counts, and unknown
		// words, get no reply.
		if (args.length == 0) {
			sender.sendMessage(pch.placeholders(main.getConfig().getString("Not-Enough-Arguments")));
		}
		if (args.length == 1) {
			if(args[0].equalsIgnoreCase("help")) {
				if (sender.hasPermission(main.getConfig().getString("Commands.Permission.Help")) || sender.hasPermission("premiumchat.*")) {
					
					List<String> message = main.getConfig().getStringList("PremiumChat-HelpPage");
					for (String line : message) {
						sender.sendMessage(pch.placeholders(line));
					}
					
				} else {
				
					sender.sendMessage(pch.placeholders(main.getConfig().getString("Permission-Error")));
				
				}
				
			} 
			if(args[0].equalsIgnoreCase("reload")) {
				if (!sender.hasPermission(main.getConfig().getString("Commands.Permission.Reload")) && !sender.hasPermission("premiumchat.*")) {
				
					sender.sendMessage(pch.placeholders(main.getConfig().getString("Permission-Error")));
				
				} else {
					// The confirmation text comes from the config as it stood before the reload.
					sender.sendMessage(pch.placeholders(main.getConfig().getString("Reload-Message")));
					// Every executor reads main.getConfig() afresh on each call, so reloaded
					// values take effect on the next command without registering the commands
					// again.
					main.reloadConfig();

				}
				
			} 
		}
	}
	return true;
			}
	
}
