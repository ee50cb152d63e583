// Stand-in for Bukkit's static entry point: it hands out the running server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Returns the Server, unlike Bukkit's PluginManager.
	 */
	public static Server getPluginManager() {
		return server;
	}

	public static Server getScheduler() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return new CommandSender("CONSOLE");
	}
}
