/*
 * Handles the broadcast command. When it is enabled in config and the sender holds the configured
 * or wildcard permission, all arguments are joined and sent to every player after a configured
 * prefix; with no arguments, a usage message goes to the sender.
 */
package com.norrinix.commands;

import com.norrinix.Main;
import com.norrinix.Placeholders.pch;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class broadcast implements CommandExecutor {

	 private Main main;
     public broadcast(Main main) {
       this.main = main;
     }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// This check and the one below test the same flag, so only one of the two branches runs.
		if(!main.getConfig().getBoolean("Command-Enable.Broadcast.Enable")) {
			sender.sendMessage(pch.placeholders(main.getConfig().getString("When-the-broadcast-are-disabled")));
			}
		if(main.getConfig().getBoolean("Command-Enable.Broadcast.Enable")) {
			if (!sender.hasPermission(main.getConfig().getString("Commands.Permission.Broadcast")) && !sender.hasPermission("premiumchat.*")) {
				sender.sendMessage(pch.placeholders(main.getConfig().getString("Permission-Error")));
			} else {
				if (args.length >= 1) {
     				 StringBuilder bc = new StringBuilder();
     				 // Each argument is followed by a space, so '/broadcast Hello world' yields
     				 // 'Hello world ' with a trailing space.
     				 for (int i = 0; i < args.length; i++) {
     				 bc.append(args[i] + " ");
         				  
     				 }
     				
     				 // Colour codes are translated after concatenation, so both the prefix and the
     				 // typed text may use '&' codes.
     				 Bukkit.broadcastMessage(pch.placeholders(main.getConfig().getString("Broadcast-prefix") + bc.toString()));
     				 return true;
     			 }
     			 sender.sendMessage(pch.placeholders(main.getConfig().getString("Broadcast-usage")));
			}
			

			}
		
		// Returning true on every path means Bukkit never prints the plugin.yml usage text.
		return true;
		}
	}
