// Stand-in for Bukkit's Player: the players named in the ops property hold every permission.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name) {
		super(name);
	}

	public boolean hasPermission(String permission) {
		// Ignores the permission asked for; Bukkit checks each one.
		return Arrays.asList(System.getProperty("ops", "").split(",")).contains(getName());
	}
}
