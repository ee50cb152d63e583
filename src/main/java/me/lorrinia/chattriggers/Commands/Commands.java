/*
 * Handles the chattriggers command, which reloads the plugin config from disk. Only players
 * holding chattriggers.reload can run it, and only with no arguments. Console senders, players
 * without the permission and calls with extra arguments each get a red message instead.
 */
package me.lorrinia.chattriggers.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Commands implements CommandExecutor {
	/**
	 * Looked up by name when this executor is built, which happens inside onEnable.
	 */
	Plugin plugin = Bukkit.getPluginManager().getPlugin("ChatTriggers");
	
	@Override
	public boolean onCommand (CommandSender s, Command c, String l, String[] args) {
		if(c.getName().equalsIgnoreCase("chattriggers")) {
			if(!(s instanceof Player)) {
				s.sendMessage(ChatColor.RED + "Only players can use this command.");
				return true;
			} else {
				Player p = (Player) s;
				if (p.hasPermission("chattriggers.reload")) {
					if(args.length > 0) {
						p.sendMessage(ChatColor.RED + "Too many arguments.");
						return true;
					}
					if(args.length == 0) {
						plugin.reloadConfig();
						p.sendMessage(ChatColor.GREEN + "Config reloaded successfully!");
						return true;
					}
				} else {
					p.sendMessage(ChatColor.RED + "You are not allowed to use this command.");
					return true;
				}
			}
		}
		// Reached only for other command names; returning false makes Bukkit show the command's
		// usage text.
		return false;
	}
}
