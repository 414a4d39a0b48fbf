/*
 * Replies to /money with the sender's cash and offers read, check, add and remove operations on
 * the "money" value stored per player name through DataSystem. Add and remove each read the
 * current value and write the result back.
 */
package peldedor.economy;

import peldedor.classes.Settings;
import peldedor.data.DataSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /money and keeps each player's cash in data.yml under "<name>.money", through DataSystem.
 */
public class EconomySystem implements CommandExecutor {

	DataSystem data = new DataSystem();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			p.sendMessage("§aYour current cash: §6"+getMoney(p.getName())+"$");
		}else{
			sender.sendMessage(Settings.error_notPlayer);
		}
		return false;
	}

	public Integer getMoney(String name){
		return data.getDataInt(name, "money");
	}

	public boolean hasEnoughMoney(String name, int amount){
		// Equal counts as enough: with 5 stored, an amount of 5 gives true and 6 gives false.
		return getMoney(name)>=amount;
	}

	public void addMoney(String name, int amount){
		// With 10 stored, addMoney(name, 5) saves 15, and removeMoney(name, 3) below would save 7.
		data.saveDataInt(name, "money", getMoney(name)+amount);
	}

	public void removeMoney(String name, int amount){
		data.saveDataInt(name, "money", getMoney(name)-amount);
	}

}
