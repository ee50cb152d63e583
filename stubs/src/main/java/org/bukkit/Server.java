// Stand-in for the Minecraft server: loads the plugin that plugin.yml names and takes console lines.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class Server {
	Logger logger = Logger.getLogger("Server");
	Plugin plugin;
	Map<String, Command> commands = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	List<Runnable> tasks = new ArrayList<>();

	public Server() throws Exception {
		Bukkit.server = this;
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
		plugin = (Plugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
		plugin.name = yml.getString("name");
		for(String name : yml.getConfigurationSection("commands").getKeys(false)) {
			commands.put(name, new Command(name));
		}
		plugin.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	public Logger getLogger() {
		return logger;
	}

	public Plugin getPlugin(String name) {
		return plugin.name.equals(name) ? plugin : null;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * The delay is ignored here, and tasks run in order once the current console line is handled,
	 * unlike Bukkit, which waits that many ticks and returns a task id.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(task);
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if(command == null) {
			System.out.println(sender.getName() + " issued server command: /" + line);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public void console(String line) throws Exception {
		String[] parts = line.split(": ", 2);
		if(parts.length < 2) {
			dispatchCommand(Bukkit.getConsoleSender(), line);
		} else if(parts[1].startsWith("/")) {
			dispatchCommand(new Player(parts[0]), parts[1].substring(1));
		} else {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(new Player(parts[0]), parts[1]);
			for(Listener listener : listeners) {
				// Every @EventHandler method gets the chat event whatever its parameter type,
				// unlike Bukkit, which matches each handler to its event type.
				for(Method method : listener.getClass().getMethods()) {
					if(method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, e);
					}
				}
			}
			if(!e.isCancelled()) {
				System.out.println("<" + parts[0] + "> " + parts[1]);
			}
		}
		while(!tasks.isEmpty()) {
			tasks.remove(0).run();
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.console(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
