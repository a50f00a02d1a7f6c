/*
 * Turns '&' colour codes into Minecraft colour codes for every configured message shown to
 * players.
 */
package com.norrinix.Placeholders;

import org.bukkit.ChatColor;

public class pch {
   public static String placeholders(String text) {
       return ChatColor.translateAlternateColorCodes('&',text);

   }
}
