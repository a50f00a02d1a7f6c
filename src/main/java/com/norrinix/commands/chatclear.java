/*
 * Executor for the chatclear command, gated by a config enable flag. With no arguments it shows a
 * configured help page. With one argument it clears an online player's chat, or, for 'global' or
 * 'local', clears every player's chat or only the sender's. Each action needs its configured
 * permission or premiumchat.*.
 */
package com.norrinix.commands;

import com.norrinix.Main;
import com.norrinix.Placeholders.pch;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class chatclear implements CommandExecutor {
 private Main main;
  public chatclear(Main main) {
    this.main = main;
  }
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!main.getConfig().getBoolean("Command-Enable.Chatclear.Enable")) {
			sender.sendMessage(pch.placeholders(main.getConfig().getString("When-the-Chatclear-are-disabled")));
			}
	if(main.getConfig().getBoolean("Command-Enable.Chatclear.Enable")) {
	  if(args.length == 0){
	    if(sender.hasPermission(main.getConfig().getString("Help-Page-Permission")) || sender.hasPermission("premiumchat.*")){
			List<String> message = main.getConfig().getStringList("ChatClear.HelpPage");
			for (String line : message) {
				sender.sendMessage(pch.placeholders(line));
			}
		} else {
			sender.sendMessage(pch.placeholders(main.getConfig().getString("Permission-Error")));
		}
	}
	// A single argument is first tried as a player name. Lacking Player-Clear-Permission sends the
	// error but does not stop the global and local checks below, and a player named global or
	// local gets both the player clear and the matching mode.
	if(args.length == 1) {
		if(!sender.hasPermission(main.getConfig().getString("Player-Clear-Permission")) && !sender.hasPermission("premiumchat.*")) {
			sender.sendMessage(pch.placeholders(main.getConfig().getString("Permission-Error")));
		} else {
	    	 Player target = Bukkit.getPlayer(args[0]);
	    	 if(target != null) {
	    		 // The player clear always uses 100 blank lines, not ChatClear.ClearLines.
	    		 for(int i = 0; i < 100; i++){
	    			 target.sendMessage(" ");
	    			 
	    		    }
	    		 List<String> message = main.getConfig().getStringList("ChatClear.Player-Clear-Message");
				for (String line : message) {
					// %player-name% becomes the sender's name, that is, whoever performed the
					// clear, not the target.
					target.sendMessage(pch.placeholders(line).replace("%player-name%",sender.getName()));
				}
		    	sender.sendMessage(pch.placeholders(main.getConfig().getString("ChatClear.Admin-Message-When-Clear-Others-chat")));
	    		    	 
	    	 } else if(!args[0].equals("global") && !args[0].equals("local")) {
	    	 
	    		sender.sendMessage(pch.placeholders(main.getConfig().getString("Player-not-found")));
	    		 
	    	 }

	     }
	      if(args[0].equals("global")){
	    	// Without the global permission nothing is sent here, not even the permission error.
	    	if(sender.hasPermission(main.getConfig().getString("Global-Clear-Permission")) || sender.hasPermission("premiumchat.*")) {
	    	// The line count is re-read from config on each iteration; zero or a negative value
	    	// sends no blank lines.
	    	for(int i = 0; i < main.getConfig().getInt("ChatClear.ClearLines"); i++){
	    		Bukkit.broadcastMessage("");
	    		 }
	    	List<String> message = main.getConfig().getStringList("ChatClear.Global-Clear-Message");
			for (String line : message) {
		    	Bukkit.broadcastMessage(pch.placeholders(line).replace("%player-name%",sender.getName()));
	    	} 
	         }
	     }
	    if(args[0].equals("local")){
	    	if(sender.hasPermission(main.getConfig().getString("Local-Clear-Permission")) || sender.hasPermission("premiumchat.*")) {
	    	for(int i = 0; i < main.getConfig().getInt("ChatClear.ClearLines"); i++){
	    		// Only the sender's own chat window is pushed up; other players are untouched.
	    		sender.sendMessage(" ");
	    		 }
	    	List<String> message = main.getConfig().getStringList("ChatClear.Local-Clear-Message");
			for (String line : message) {
	    	sender.sendMessage(pch.placeholders(line));
	    	 }
	       }
	   }
	  }	
	 }
	return true;
	}
	
}
