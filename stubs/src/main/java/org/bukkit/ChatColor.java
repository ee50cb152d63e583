// Stand-in for Bukkit's ChatColor: the § codes that the client renders.
package org.bukkit;

/**
 * Plain strings here; Bukkit's ChatColor is an enum.
 */
public class ChatColor {
	public static final String RED = "§c";
	public static final String GREEN = "§a";
}
