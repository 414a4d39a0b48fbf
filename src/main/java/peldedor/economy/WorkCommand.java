/*
 * Pays a player a random wage on each use from a six-sided roll: 1 on rolls 1 to 3, 5 on rolls 4
 * or 5, and 10 on a 6, then reports the balance. Senders that are not players get the shared
 * not-player message.
 */
package peldedor.economy;

import java.util.Random;

import peldedor.classes.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorkCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		EconomySystem eco = new EconomySystem();
		if(sender instanceof Player){
		
		
		Random rand = new Random();
		for(int i = 0;i<1;i++){
		// On average a use pays 0.5 + 1.67 + 1.67, about 3.83.
		int a = 1+rand.nextInt(6);
		if(a==1||a==2||a==3){
			eco.addMoney(p.getName(), 1);
			p.sendMessage("§aYeeyy you earned 1$ from the Work!");
			p.sendMessage("§aYour current cash: §6"+eco.getMoney(p.getName())+"$");
		}else{
			if(a==4||a==5){
				eco.addMoney(p.getName(), 5);
				p.sendMessage("§aYessss 5$ in your pocket!");
				p.sendMessage("§aYour current cash: §6"+eco.getMoney(p.getName())+"$");
			}else{
				if(a==6){
					eco.addMoney(p.getName(), 10);
					p.sendMessage("§aHuhhh, thats 10$ ezzzz");
					p.sendMessage("§aYour current cash: §6"+eco.getMoney(p.getName())+"$");
				}
			}
		}
		}
		}else{
			sender.sendMessage(Settings.error_notPlayer);
		}
		return false;
	}

}
