// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();

	public abstract void onEnable();

	public abstract void onDisable();

	public Command getCommand(String name) {
		// Makes any name; Bukkit gives null for commands not in plugin.yml.
		return commands.computeIfAbsent(name, key -> new Command());
	}

	public Bukkit getServer() {
		return new Bukkit();
	}
}
