/*
 * Offers the same two completions, help and reload, for every sender, alias and argument position,
 * since none of the inputs are read.
 */
package com.norrinix.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class premiumtab implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		List<String> tab = new ArrayList<>();
		tab.add("help");
		tab.add("reload");
		return tab;
	}
	

}
