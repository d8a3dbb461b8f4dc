/*
 * Freezes players by cancelling their move events, driven by the freeze command. Two shared static
 * lists of player UUIDs hold the frozen set: one toggled per named player, the other filled with
 * every online player lacking the ignore permission when the command runs without arguments. The
 * move handler cancels movement for anyone in either list, and disabling the plugin clears both.
 */
import static org.bukkit.ChatColor.DARK_AQUA;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.RESET;
import static org.bukkit.ChatColor.WHITE;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerFreeze extends JavaPlugin implements CommandExecutor, Listener {
		
	/**
	 * Kept apart from the global list, so ending a global freeze leaves these individual freezes
	 * in place.
	 */
	public static List<UUID> single = new ArrayList<>();
	public static List<UUID> all = new ArrayList<>();
	
	public void onEnable() {
		getCommand("freeze").setExecutor(this);
		getServer().getPluginManager().registerEvents(this, this);
		consoleLog(GREEN+"Plugin enabled");
	}
	
	public void onDisable() {
		single.clear();
		all.clear();
		consoleLog(RED+"Plugin disabled");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players are permission-checked; the console and other senders always pass.
		if ((sender instanceof Player) && !sender.hasPermission("playerfreeze.cmd")) {
			sender.sendMessage(RED+"No permission");
			return true;
		} else if (args.length == 0) {
			// A non-empty list means a global freeze is active, so a second argument-less call
			// lifts it; players who join later are never added.
			if (!all.isEmpty()) {
				all.clear();
				sender.sendMessage(GREEN+"Players can move again");
				return true;
			}
				for (Player p : Bukkit.getOnlinePlayers()) {
					if (!p.hasPermission("playerfreeze.ignore"))
						all.add(p.getUniqueId());
				}
				sender.sendMessage(GREEN+"Players frozen");
		} else {
			// Only the first argument is used, matched by exact name; further arguments are
			// ignored.
			Player target = Bukkit.getPlayerExact(args[0]);
			if (target == null) {
				sender.sendMessage(RED+"This player is not online");
				return true;
			} else if (target.hasPermission("playerfreeze.ignore")) {
				sender.sendMessage(RED+"This player cannot be frozen");
				return true;
			} else if (single.contains(target.getUniqueId())) {
				single.remove(target.getUniqueId());
				sender.sendMessage(GREEN+"Player can move again");
			} else {
				single.add(target.getUniqueId());
				sender.sendMessage(GREEN+"Player frozen");
			}
		}
		return true;
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Membership in either list is enough to cancel the move.
		if (all.contains(p.getUniqueId()))
			e.setCancelled(true);
		if (single.contains(p.getUniqueId()))
			e.setCancelled(true);
	}
	
    public void consoleLog(String msg) {
    	Bukkit.getConsoleSender().sendMessage(WHITE+"[" +DARK_AQUA+"PlayerFreeze"+WHITE+"] "+RESET+msg);
    }
}
