// Stand-in for the Bukkit API.
package org.bukkit.command;

public class CommandSender {
	private final boolean op;

	public CommandSender(boolean op) {
		this.op = op;
	}

	public void sendMessage(String msg) {
		System.out.println(msg.replaceAll("\u00a7.", ""));
	}

	/**
	 * Ignores the name; Bukkit checks that permission.
	 */
	public boolean hasPermission(String name) {
		return op;
	}
}
