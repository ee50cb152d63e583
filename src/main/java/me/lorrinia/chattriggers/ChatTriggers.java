/*
 * Plugin entry point: enabling it routes the chattriggers command to Commands, registers the Words
 * chat listener, then creates or loads config.yml through Storage.
 */
package me.lorrinia.chattriggers;

import me.lorrinia.chattriggers.Commands.Commands;

import org.bukkit.plugin.java.JavaPlugin;

public class ChatTriggers extends JavaPlugin {
	@Override
	public void onEnable() {
		getLogger().info("Enabled! Have Fun!");
		getCommand("chattriggers").setExecutor(new Commands());
		getServer().getPluginManager().registerEvents(new Words(), this);
		Storage.createConfig();
		getServer().getLogger().info("ChatTriggers Enabled!");
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Disabled! See you soon.");
	}

	
}
