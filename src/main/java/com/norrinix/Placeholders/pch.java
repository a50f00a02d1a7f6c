package com.norrinix.Placeholders;

import org.bukkit.ChatColor;

public class pch {
   /**
    * Turns '&' color codes into section-sign codes, e.g. "&aHi" becomes green "Hi".
    */
   public static String placeholders(String pch) {
       pch = ChatColor.translateAlternateColorCodes('&',pch);
    return pch;

   }
}
