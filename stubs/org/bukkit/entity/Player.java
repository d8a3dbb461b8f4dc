// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	/**
	 * A new random id per join; Bukkit keeps one per account.
	 */
	private final UUID id = UUID.randomUUID();

	public Player(boolean op) {
		super(op);
	}

	public UUID getUniqueId() {
		return id;
	}
}
