/*
 * Starts the stub server, which loads the plugin named in plugin.yml, then feeds it lines and
 * compares everything printed with the expected text. Both tests share one server, plugin and
 * config file.
 */
package me.lorrinia.chattriggers;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChatTriggersTest {
	/**
	 * This is the expected output when Alice types a trigger word: the console runs /say, then
	 * Alice gets the colored reply.
	 */
	static final String TEST = "CONSOLE issued server command: /say Alice is cool!\n[to Alice] §3§lHmm... §9§lConsole §3§ljust said that you're cool..\n";
	static File file = new File("plugins/ChatTriggers/config.yml");
	static Server server;

	@BeforeClass
	public static void start() throws Exception {
		// Removes any config.yml left from an earlier run before the plugin loads it.
		file.delete();
		// The stub Player grants every permission to the names listed here, so Alice has all
		// permissions and Bob has none.
		System.setProperty("ops", "Alice");
		server = new Server();
	}

	static String feed(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures println output from the server and plugin, and the finally block restores the
		// real stream even when a line throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for(String line : lines) {
				server.console(line);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void chatTriggers() throws Exception {
		assertEquals(TEST + "<Bob> test\n", feed("Alice: TeSt", "Bob: test"));
	}

	@Test
	public void reloadCommand() throws Exception {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set("words.hi.permission", "chattrigger.hi");
		config.set("words.hi.commands", Arrays.asList("say hi %PLAYER%"));
		config.save(file);
		// This changes only the in-memory value, and the expected TEST at the end shows the reload
		// read the file again.
		server.getPlugin("ChatTriggers").getConfig().set("options.enabled", false);
		assertEquals("<Bob> hello\n[to CONSOLE] §cOnly players can use this command.\n"
				+ "[to Bob] §cYou are not allowed to use this command.\n"
				+ "[to Alice] §cToo many arguments.\n"
				+ "[to Alice] §aConfig reloaded successfully!\n"
				+ "CONSOLE issued server command: /say hi Alice\n" + TEST,
				feed("Bob: hello", "chattriggers", "Bob: /chattriggers", "Alice: /chattriggers now", "Alice: /chattriggers", "Alice: hi", "Alice: test"));
	}
}
