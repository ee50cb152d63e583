// Stand-in for Bukkit's CommandSender: prints what it is sent.
package org.bukkit.command;

/**
 * A class here; in Bukkit this is an interface.
 */
public class CommandSender {
	String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
