package org.bukkit;

/** Stand-in for the Bukkit API: colour codes. */
public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Null text throws NullPointerException here, unlike Bukkit, which throws
		// IllegalArgumentException.
		char[] chars = text.toCharArray();
		for (int i = 0; i + 1 < chars.length; i++) {
			char code = Character.toLowerCase(chars[i + 1]);
			if (chars[i] == altColorChar && "0123456789abcdefklmnorx".indexOf(code) >= 0) {
				chars[i] = '§';
				chars[i + 1] = code;
			}
		}
		return new String(chars);
	}
}
