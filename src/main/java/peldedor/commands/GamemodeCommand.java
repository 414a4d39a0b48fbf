/*
 * Handles the gamemode command: a player with the dm.gamemode permission picks a mode by digit and
 * sets it on themselves, or on an online player named as the second argument, and each outcome is
 * reported as a chat message.
 */
package peldedor.commands;

import peldedor.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the game mode (0 survival, 1 creative, 2 adventure, 3 spectator) of the sender, or of a named
 * player when a second argument is given.
 */
public class GamemodeCommand implements CommandExecutor 
{
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		// p is null for any non-player sender, but it is only dereferenced inside the instanceof
		// branch below.
		Player p = sender instanceof Player ? (Player) sender : null;
		String correct = "§c/gamemode <0|1|2|3> [<player>]";
		GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
		if (sender instanceof Player)
		{
			if (p.hasPermission("dm.gamemode"))
			{
				int ar = args.length;
				// The count is checked before args[0] is read, so an empty argument list never
				// indexes the array. The regex accepts exactly one character from 0 to 3, so "4",
				// "10" or "-1" get the usage line, and parseInt below stays within the four modes:
				// "3" picks SPECTATOR.
				if ((ar == 1 || ar == 2) && args[0].matches("[0-3]"))
				{
					GameMode mode = modes[Integer.parseInt(args[0])];
					if (ar == 1)
					{
						p.setGameMode(mode);
						p.sendMessage("§aYour gamemode is now §6" + mode);
					}
					else
					{
						Player t = Bukkit.getPlayer(args[1]);
						if (t != null && t.isOnline())
						{
							t.setGameMode(mode);
							t.sendMessage("§aYour gamemode is now §6" + mode);
							p.sendMessage("§a" + t.getName() + "'s gamemode is now §6" + mode);
						}
						else
						{
							p.sendMessage("§c" + args[1] + " isn't online brooo");
						}
					}
				}
				else
				{
					p.sendMessage(correct);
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
		// Every path ends here with false, and the console host in this program discards the
		// returned value.
		return false;
	}
}
