/*
 * Handles /choose for players: given exactly two options, it picks one at random and tells only
 * the sender. Any other argument count gets the usage text, and non-players get the not-player
 * error.
 */
package peldedor.commands;

import java.util.Random;

import peldedor.classes.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChooseCommand implements CommandExecutor 
{
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		Player p = sender instanceof Player ? (Player) sender : null;
		String correct = "/choose <option1> <option2>";
		if (sender instanceof Player)
		{
			int ar = args.length;
			if (ar == 2)
			{
				Random rand = new Random();
				for (int i = 0; i < 1; i++)
				{
				// nextInt(2) yields 0 or 1, so a is 1 or 2, selecting args[0] or args[1] with
				// equal odds.
				int a = 1 + rand.nextInt(2);

				if (a == 1)
				{
					p.sendMessage("§ahmmm... I choose this: §4" + args[0]);
					
				}
				else if (a == 2)
				{
					p.sendMessage("§ahmmm... I choose this: §4" + args[1]);
				}
				else
				{
					p.sendMessage(Settings.error);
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
			sender.sendMessage(Settings.error_notPlayer);
		}
		return false;
	}
}
