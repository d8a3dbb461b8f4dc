// Stand-in for a Bukkit server: runs the plugin that plugin.yml names.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final CommandSender console = new CommandSender(true);
	private static Listener listener;

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static Player getPlayerExact(String name) {
		return players.get(name);
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the latest listener and ignores the plugin, unlike Bukkit, which keeps every
	 * registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				players.put(words[1], new Player(line.endsWith(" op")));
			} else if (words[0].equals("move")) {
				PlayerMoveEvent event = new PlayerMoveEvent(players.get(words[1]));
				// Every @EventHandler method gets the move event, whatever its parameter type,
				// unlike Bukkit, which dispatches by event class.
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, event);
				System.out.println(words[1] + (event.cancelled ? " is frozen" : " moved"));
			} else {
				CommandSender sender = players.containsKey(words[0]) ? players.get(words[0]) : console;
				int at = sender == console ? 0 : 1;
				Command cmd = plugin.getCommand(words[at]);
				cmd.executor.onCommand(sender, cmd, words[at], Arrays.copyOfRange(words, at + 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
