/*
 * Runs a one-spin slot game: the bet is parsed, checked against the player's balance and then
 * against a 100 minimum, and deducted before the spin. Three random digits then decide whether a
 * multiple of the bet is paid back.
 */
package peldedor.economy;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CasinoCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		String correct = "§c/casino <your bet>  (you can get x2 money!!!)";
		EconomySystem eco = new EconomySystem();
		int ar = args.length;
		if(sender instanceof Player){
			// Allowing at most nine digits keeps the value below Integer.MAX_VALUE, so valueOf
			// cannot overflow; a negative bet passes here but fails the minimum check below.
			if(ar==1&&args[0].matches("-?\\d{1,9}")){
				Integer bet = Integer.valueOf(args[0]);
				if(eco.hasEnoughMoney(p.getName(), bet)){
				if(bet>=100){
					// The stake is removed before the spin, so the 5x or 10x payout is gross: a
					// 200 bet on 7-7-7 loses 200, gets 2000 back and ends 1800 ahead.
					eco.removeMoney(p.getName(), bet);
				Random rand = new Random();
				for(int i = 0;i<1;i++){
					int a1 = 1+rand.nextInt(9);
					int a2 = 1+rand.nextInt(9);
					int a3 = 1+rand.nextInt(9);
					p.sendMessage("§a--§6$CASINO$§a--");
					p.sendMessage("§6--"+a1+"--"+a2+"--"+a3+"--");
					p.sendMessage("§a------------");
					p.sendMessage(" ");
				// Each digit runs from 1 to 9, so three equal digits come up 9 times in 729 (1 in
				// 81), and triple sevens come up 1 in 729.
				if(a1==a2&&a1==a3){
					if(a1==7){
					int won = bet*10;
					eco.addMoney(p.getName(), won);
					p.sendMessage("§aWTFFFFFFF YOU WON: §6"+won+"$§a WHAAAAAAAAT :OOOO");
					Bukkit.broadcastMessage("§6"+p.getDisplayName()+"§a WON "+won+"$ OMFFGGGGG HOWWW???");
					}else{
						int won = bet*5;
						eco.addMoney(p.getName(), won);
						p.sendMessage("§aYEEYYY YOU WON: §6"+won+"$");
						Bukkit.broadcastMessage("§6"+p.getDisplayName()+"§a WON "+won+"$");
					}
				}else{
					p.sendMessage("§cYou lost "+bet+"$ :/");
				}
				}
				}else{
					p.sendMessage("§cMin Bet is 100$");
				}
				}else{
					p.sendMessage("§cbrooo, you don't have so much cashhh!");
				}
			}else{
				p.sendMessage(correct);
			}
		}
		return false;
	}

}
