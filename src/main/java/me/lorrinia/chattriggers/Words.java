/*
 * Turns chat messages into triggers. When a player's whole message equals a key under words,
 * ignoring case, that entry's console commands run and its messages are sent to that player. Each
 * trigger needs its own permission, and it can hide the player's original chat line.
 */
package me.lorrinia.chattriggers;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class Words implements Listener {
	Plugin plugin = Bukkit.getPluginManager().getPlugin("ChatTriggers");
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		final Player p = e.getPlayer();
	
		// A quick check across all keys comes first, so the disabled-plugin notice only reaches
		// players whose message is a trigger; for example, "TEST" matches the key test.
		if(plugin.getConfig().getConfigurationSection("words").getKeys(false).stream().anyMatch(e.getMessage()::equalsIgnoreCase)) {
			if(plugin.getConfig().getBoolean("options.enabled")) {
				for(String key : plugin.getConfig().getConfigurationSection("words").getKeys(false)) {
					if(key.equalsIgnoreCase(e.getMessage()) && p.hasPermission(plugin.getConfig().getString("words." + key + ".permission"))) {
						if(!(plugin.getConfig().getBoolean("words." + key + ".show-usermessage"))) {
							// Cancelling the event stops the player's line from being broadcast to
							// chat.
							e.setCancelled(true);
						}

						// Commands and messages are run on the main thread, since chat events arrive asynchronously
						for(String c : plugin.getConfig().getStringList("words." + key + ".commands")) {
							// For a player named Alex, "say %PLAYER% is cool!" becomes "say Alex
							// is cool!".
							c = c.replaceAll("%PLAYER%", e.getPlayer().getName());
							final String c1 = c;
							Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
								
								public void run() {
									// The command runs as the console, so the triggering player's
									// own permissions do not limit it.
									Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), c1);
								}
							}, 0L);
						}
						for (String m : plugin.getConfig().getStringList("words." + key + ".message")) {
							m = m.replaceAll("%PLAYER%", e.getPlayer().getName());
							// Every ampersand becomes the section sign, so "&3" turns into a color
							// code.
							m = m.replaceAll("&", "§");
							final String m1 = m;
							Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
								public void run() {
									p.sendMessage(m1);
								}
							}, 0L);
						}
					}
				}
			} else {
				p.sendMessage("You have to enable this plugin on the config.");
			}
		}
	}
}
