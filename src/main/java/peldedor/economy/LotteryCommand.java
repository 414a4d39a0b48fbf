/*
 * Sells one lottery guess for a fixed fee of 50. The balance is checked first, then the guess must
 * be a whole number from 1 to 100, and only then is the fee taken and a number drawn. A match adds
 * 100000 on top of the fee already deducted.
 */
package peldedor.economy;

import java.util.Random;

import peldedor.classes.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LotteryCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		String correct = "§c/lottery <number(1-100)>  you can win §6100.000$$$";
		EconomySystem eco = new EconomySystem();
		int ar = args.length;
		if(sender instanceof Player){
		if(!eco.hasEnoughMoney(p.getName(), 50)){
			p.sendMessage("§cbrooo, you need 50$");
		}else{
			if(ar==1){
			// Anything that is not one to three digits becomes 0, which the range check below
			// rejects just as it rejects 101 to 999.
			int guess = args[0].matches("\\d{1,3}") ? Integer.valueOf(args[0]) : 0;
			if(guess<1||guess>100){
				p.sendMessage(correct);
			}else{
				eco.removeMoney(p.getName(), 50);
				Random rand = new Random();
				for(int i=0;i<1;i++){
					// A single draw from 1 to 100 gives each guess a 1 in 100 chance of matching.
					int drawn = 1+rand.nextInt(100);
					p.sendMessage("§aSooo you said: §6"+guess);
					p.sendMessage("§aand itssss...§aThe number: §6"+drawn);
					if(guess==drawn){
						p.sendMessage("§cWTF YOU WINNNNNNN :000000");
						eco.addMoney(p.getName(), 100000);
						p.sendMessage("§aYour current cash: §6"+eco.getMoney(p.getName())+"$");
					}else{
						p.sendMessage("§c nah, you lose :C");
						p.sendMessage("§aYour current cash: §6"+eco.getMoney(p.getName())+"$");
					}
				}
			}
			}else{
				p.sendMessage(correct);
			}
		}
		}else{
			sender.sendMessage(Settings.error_notPlayer);
		}
		return false;
	}

}
