/*
 * Handles /waifu for players: it rolls a random percentage from 0 to 100 in steps of ten and
 * broadcasts it to the whole server with a matching remark. With no argument the sender is rated,
 * and with one argument the named online player is rated. More arguments get the usage text, and
 * non-players get the not-player error. Both branches use the same eleven-step table of messages.
 */
package peldedor.commands;

import java.util.Random;

import peldedor.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WaifuCommand implements CommandExecutor 
{
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		Player p = sender instanceof Player ? (Player) sender : null;
		String correct = "/waifu <player>";
		if (sender instanceof Player)
		{
			int ar = args.length;
			if (ar == 0)
			{
				Random rand = new Random();

				// The loop body runs exactly once, so each command makes one roll and one
				// broadcast.
				for (int i = 0; i < 1; i++)
				{
					// nextInt(11) gives 0 to 10, so a runs from 1 to 11 and maps to (a - 1) * 10
					// percent; for example, a = 7 broadcasts 60%.
					int a = 1 + rand.nextInt(11);

					if (a == 1){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 0% §awaifu  dude, how do you feel?");
					}else if (a == 2){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 10% §a  NOT GOOD");
					}else if (a == 3){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 20% §awaifu  ehhhh");
					}else if (a == 4){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 30% §awaifu  nooo");
					}else if (a == 5){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 40% §awaifu  nahh");
					}else if (a == 6){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 50% §awaifu  50/50");
					}else if (a == 7){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 60% §awaifu  yeee, thats ok");
					}else if (a == 8){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 70% §awaifu  mhmm respekt");
					}else if (a == 9){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 80% §awaifu  yeeaahh thats pretty good");
					}else if (a == 10){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 90% §awaifu  huuuhhhh thats awsome");
					}else if (a == 11){
						Bukkit.broadcastMessage("§2" + p.getName() + "§a is:§2 100% §awaifu DUUUDDEE <3");
					}
				}
			}
			else if (ar == 1)
			{
				// Resolves the target among online players; a null result ends the command before
				// any roll.
				Player t = Bukkit.getPlayer(args[0]);
				if (t == null)
				{
					p.sendMessage("§c" + args[0] + " isn't online brooo");
					// Returns true like every other path in this method, after telling the sender
					// that the name matched no online player.
					return true;
				}
				Random rand = new Random();

				for (int i = 0; i < 1; i++)
				{
					// Same roll and mapping as the no-argument branch, but the broadcast names the
					// target instead of the sender.
					int a = 1 + rand.nextInt(11);

					if (a == 1){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 0% §awaifu  dude, how do you feel?");
					}else if (a == 2){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 10% §awaifu  NOT GOOD");
					}else if (a == 3){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 20% §awaifu  ehhhh");
					}else if (a == 4){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 30% §awaifu  nooo");
					}else if (a == 5){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 40% §awaifu  nahh");
					}else if (a == 6){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 50% §awaifu  50/50");
					}else if (a == 7){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 60% §awaifu  yeee, thats ok");
					}else if (a == 8){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 70% §awaifu  mhmm respekt");
					}else if (a == 9){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 80% §awaifu  yeeaahh thats pretty good");
					}else if (a == 10){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 90% §awaifu  huuuhhhh thats awsome");
					}else if (a == 11){
						Bukkit.broadcastMessage("§2" + t.getName() + "§a is:§2 100% §awaifu DUUUDDEE <3");
					}
				}
			}
			else if (ar > 1)
			{
				// Two or more arguments only print the usage text to the sender, and nothing is
				// broadcast.
				p.sendMessage(correct);
			}
		}
		else
		{
			sender.sendMessage(Settings.error_notPlayer);
		}
		return true;
	}
}
