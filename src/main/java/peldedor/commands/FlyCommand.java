/*
 * Handles /fly for players holding dm.fly. With no argument it toggles the sender's own flight
 * permission, and with one it toggles a named online player's permission and messages both
 * players. Console senders get the not-player error, and more than one argument gets the usage
 * text.
 */
package peldedor.commands;

import peldedor.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor 
{
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player)
		{
			if (p.hasPermission("dm.fly"))
			{
				int ar = args.length;
				if (ar == 0)
				{
					// The toggle is decided by getAllowFlight, so a player who can already fly
					// loses it and one who can't gains it.
					if (p.getAllowFlight())
					{
						p.setAllowFlight(false);
						p.sendMessage("§cYou can't fly now :C");
					}
					else
					{
						p.setAllowFlight(true);
						p.sendMessage("§aFly me to the moon :3");
					}
				}
				else if (ar == 1)
				{
					// getPlayer returns null when no online player matches the name, which the
					// next check reports to the sender.
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null)
					{
						p.sendMessage("§c" + args[0] + " isn't online brooo");
						return false;
					}
					if (t.getAllowFlight())
					{
						t.setAllowFlight(false);
						t.sendMessage("§cYou can't fly now :C");
						p.sendMessage("§c" + t.getName() + " can't fly now :C");
					}
					else
					{
						t.setAllowFlight(true);
						t.sendMessage("§aFly me to the moon :3");
						p.sendMessage("§a" + t.getName() + " can fly now :D");
					}
				}
				else if (ar > 1)
				{
					p.sendMessage("§c/fly <player>");
				}
			}
			else
			{
				p.sendMessage(Settings.error_noPermission);
			}
		}

		else
		{
			sender.sendMessage(Settings.error_notPlayer);
		}
		return false;
	}
}
