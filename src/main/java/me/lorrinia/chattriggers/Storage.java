/*
 * Writes a starter config.yml with one sample trigger word the first time the plugin runs;
 * otherwise it loads the existing file and saves it back.
 */
package me.lorrinia.chattriggers;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Storage {
	/**
	 * Resolved when Storage is first used, which is the createConfig call made during onEnable.
	 */
	private static Plugin plugin = Bukkit.getPluginManager().getPlugin("ChatTriggers");
	
	public static void createConfig() {
		File file = new File(plugin.getDataFolder() + File.separator + "config.yml");
		
		if(!(file.exists())) {
			plugin.getLogger().info("Generating config file!");
			
			plugin.getConfig().set("options.enabled", true);
			
			plugin.getConfig().set("words.test.show-usermessage", false);
			plugin.getConfig().addDefault("words.test.commands", Arrays.asList("say %PLAYER% is cool!"));
			plugin.getConfig().addDefault("words.test.message", Arrays.asList("&3&lHmm... &9&lConsole &3&ljust said that you're cool.."));
			plugin.getConfig().set("words.test.permission", "chattrigger.test");
			
			
			// Without copyDefaults(true), the commands and message lists would not be written by
			// saveConfig, because they are added only as defaults.
			plugin.getConfig().options().copyDefaults(true);
			plugin.saveConfig();
			
			plugin.getLogger().info("Done. You are ready!");
		} else {
			plugin.getLogger().info("Found 'config.yml' and loaded!");
			plugin.getConfig().options().copyDefaults(true);
			plugin.saveConfig();
		}
	}
}
