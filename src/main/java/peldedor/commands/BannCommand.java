/*
 * Handles /ban: bans an online player named in the first argument with the second argument as the
 * reason, then broadcasts the ban to the server. Console senders skip the permission check, while
 * players need dm.ban. Both paths require exactly two arguments, so a reason is a single word.
 */
package peldedor.commands;

import peldedor.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BannCommand implements CommandExecutor
{ 
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		Player p = sender instanceof Player ? (Player) sender : null;
		//CONSOLE
		if (!(sender instanceof Player))
		{
			// A wrong argument count is reported first, and only a correct count with an offline
			// name gets the not-online reply. The early return keeps the console path out of the
			// player branch, where p is null.
			if (args.length != 2 || Bukkit.getPlayer(args[0]) == null)
			{
				sender.sendMessage(args.length != 2 ? "§c/ban <player> <reason>" : "§cHe isn't online, bro");
				return false;
			}
			Player t = Bukkit.getPlayer(args[0]);
			t.banPlayer("§4" + args[1]);
			Bukkit.getServer().broadcastMessage("§4" + t.getName() + "§c got banned lmao  reason: §4" + args[1]);
			return false;
		}
		//PLAYER
		if (p.hasPermission("dm.ban"))
		{
			int ar = args.length;
			if (ar != 2)
			{
				p.sendMessage("§c/ban <player> <reason>");
			}
			else
			{
				Player t = Bukkit.getPlayer(args[0]);
				if (t != null && t.isOnline()) {
					t.banPlayer("§4" + args[1]);
					Bukkit.getServer().broadcastMessage("§4" + t.getName() + "§c got banned lmao  reason: §4" + args[1]);
				} else {
					p.sendMessage("§cHe isn't online, bro");
				}
			}
		}
		else
		{
			p.sendMessage(Settings.error_noPermission);
		}
		return false;
    }
}
