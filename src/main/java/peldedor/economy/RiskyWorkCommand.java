/*
 * Applies one random outcome to a player's balance on each use. A six-sided roll takes 20 on 1 to
 * 3, takes 30 on 4 or 5, and adds 100 on 6, and each branch then reports the new balance.
 */
package peldedor.economy;

import java.util.Random;

import peldedor.classes.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RiskyWorkCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		EconomySystem eco = new EconomySystem();
		if(sender instanceof Player){
		
		
		Random rand = new Random();
		for(int i = 0;i<1;i++){
		// On average a use loses 10 on the low rolls and 10 on the middle rolls and gains about
		// 16.7 on a six, a net loss of about 3.3.
		int a = 1+rand.nextInt(6);
		if(a==1||a==2||a==3){
			eco.removeMoney(p.getName(), 20);
			p.sendMessage("§aOh nooo someone stole your money!§c -20$");
			p.sendMessage("§aYour current cash: §6"+eco.getMoney(p.getName())+"$");
		}else{
			if(a==4||a==5){
				eco.removeMoney(p.getName(), 30);
				p.sendMessage("§aFu**ing thief!§c -30$");
				p.sendMessage("§aYour current cash: §6"+eco.getMoney(p.getName())+"$");
			}else{
				if(a==6){
					eco.addMoney(p.getName(), 100);
					p.sendMessage("§aHuhhh, cashhh ezzzz!§2 +100$");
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
