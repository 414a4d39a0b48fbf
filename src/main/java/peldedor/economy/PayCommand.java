/*
 * Moves money from the sending player to a named player who is online or has joined before. The
 * amount is parsed again from the argument at each use. The recipient is credited first and the
 * sender debited second, and the recipient is told only if currently online.
 */
package peldedor.economy;

import peldedor.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PayCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		String correct = "§c/pay <player> <amount>";
		if(sender instanceof Player){
		int ar = args.length;
		if(ar==2&&args[1].matches("-?\\d{1,9}")){
			EconomySystem es = new EconomySystem();
			// The name is resolved through OfflinePlayer so that offline players can still be
			// paid; the balance change uses the name that this lookup returns.
			OfflinePlayer o = Bukkit.getOfflinePlayer(args[0]);
			String target = o.getName();
			// only positive amounts may be transferred, to a player who is online or has joined before
			if(!o.isOnline()&&!o.hasPlayedBefore()){
				p.sendMessage("§c"+args[0]+" doesn't exist!");
			}else if(Integer.valueOf(args[1])>0&&es.hasEnoughMoney(p.getName(), Integer.valueOf(args[1]))){
			es.addMoney(target, Integer.valueOf(args[1]));
			es.removeMoney(p.getName(), Integer.valueOf(args[1]));
			p.sendMessage("§aYou gave §6"+args[1]+"$ §c"+target);
			Player t = Bukkit.getPlayer(args[0]);
			if(t!=null){
				t.sendMessage("§c"+p.getName()+"§a gave you §6"+args[1]+"$");
			}
			}else{
				p.sendMessage("§cYou don't have enough money!");
			}

		
		}else{
			p.sendMessage(correct);
		}
		}else{
			sender.sendMessage(Settings.error_notPlayer);
		}
		return false;
	}

}
