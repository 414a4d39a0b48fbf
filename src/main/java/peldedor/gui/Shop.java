/*
 * Opens a one-row shop menu for the player who ran the command, titled with their balance from
 * EconomySystem. Its two items describe a chat color shop and a fake ID token, the latter listing
 * how many tokens FakeIDShop reports for that player. Senders that are not players get an error
 * message instead.
 */
package peldedor.gui;

import java.util.ArrayList;

import peldedor.classes.Settings;
import peldedor.economy.EconomySystem;
import peldedor.events.FakeIDShop;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Shop implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Null for the console, and only used inside the player branch below.
		Player p = sender instanceof Player ? (Player) sender : null;
		
		EconomySystem eco = new EconomySystem();
		
		FakeIDShop fid = new FakeIDShop();
		
		if(sender instanceof Player) {
			// The balance is read once, so the title does not change while the menu stays open.
			Inventory shop = Bukkit.createInventory(p.getPlayer(), 9, "§6Shop     §aCash: §6" + eco.getMoney(p.getName()));
			
			ItemStack s1 = new ItemStack(Material.WHITE_WOOL);
			ItemStack s2 = new ItemStack(Material.NAME_TAG);
			
			ItemMeta s1m = s1.getItemMeta();
			
			s1m.setDisplayName("§aColor Shop!");
			ArrayList<String> s1l = new ArrayList<String>();
			s1l.add("§bBuy some coooool colors for your chat!");
			s1m.setLore(s1l);
			
			s1.setItemMeta(s1m);
			
			ItemMeta s2m = s2.getItemMeta();
			
			s2m.setDisplayName("§a§cFake ID Token!§a :D");
			ArrayList<String> s2l = new ArrayList<String>();
			s2l.add("§bBuy a Fake ID Token, witch allows you to");
			s2l.add("§bChange your Displayname! §cBUT§b if you leave");
			s2l.add("§bthe server, your fake id is gone");
			s2l.add("§aCOST: §625000$");
			s2l.add("§aYour Fake IDs: §b" + fid.getFakeIds(p.getName()));
			s2m.setLore(s2l);
			
			s2.setItemMeta(s2m);
		
			// Array order sets the slots: wool in slot 0, name tag in slot 1, the other seven
			// slots empty.
			ItemStack[] items = new ItemStack[] {
					s1, s2
			};
			
			shop.setContents(items);
			
			p.openInventory(shop);
		}else {
			sender.sendMessage(Settings.error_notPlayer);
		}
		
		
		// Returning true keeps Bukkit from sending the command's usage text, even for non-players.
		return true;
	}
}
