/*
 * Drives a two-level chat color shop. Clicking white wool in the main shop view, matched by title
 * prefix, opens a nine-slot color menu whose title shows the buyer's balance at that moment.
 * Clicking one of its six wool items checks the price, compares the player's stored color name
 * with the one on offer, then charges the player and writes that name under "<name>.chatcolor" in
 * chatcolor.yml. Both views cancel every click so their items stay in place.
 */
package peldedor.events;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import peldedor.economy.EconomySystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OnClickShop implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		EconomySystem eco = new EconomySystem();
		// Each lore preview shows this line, the player's display name as it would appear in chat,
		// in the color being sold.
		String example = "<"+p.getDisplayName()+"> nice color boyyy";
		// FakeIDShop handles the same title prefix; it reacts to name tags in this view, while
		// this listener reacts to white wool.
		if(e.getView().getTitle().startsWith("§6Shop     §aCash: §6")){
			if(e.getCurrentItem() != null) switch(e.getCurrentItem().getType()){
				case WHITE_WOOL:{
					p.closeInventory();
					
					// The cash figure in the title is read once here and is not updated while the
					// menu stays open.
					Inventory shop = Bukkit.createInventory(p.getPlayer(), 9, "§6Color Shop     §aCash: §6"+eco.getMoney(p.getName()));
					// These prices appear only in the item lore; the purchase branches below use
					// their own literals, so a price change has to be made in both places.
					int limecost = 10000;
					int bluecost = 20000;
					int pinkcost = 30000;
					int cyancost = 40000;
					int redcost = 50000;
					int yellowcost = 1000000;
					ItemStack s1 = new ItemStack(Material.LIME_WOOL);
					ItemStack s2 = new ItemStack(Material.LIGHT_BLUE_WOOL);
					ItemStack s3 = new ItemStack(Material.MAGENTA_WOOL);
					ItemStack s4 = new ItemStack(Material.CYAN_WOOL);
					ItemStack s5 = new ItemStack(Material.RED_WOOL);
					ItemStack s6 = new ItemStack(Material.YELLOW_WOOL);
					ItemMeta s1m = s1.getItemMeta();
					s1m.setDisplayName("§aLime Color");
					ArrayList<String> s1l = new ArrayList<>();
					s1l.add("§bExample:");
					s1l.add("§a"+example);
					s1l.add("");
					s1l.add("§aCOST: §6"+limecost);
					s1m.setLore(s1l);
					s1.setItemMeta(s1m);
					ItemMeta s2m = s2.getItemMeta();
					s2m.setDisplayName("§9Blue Color");
					ArrayList<String> s2l = new ArrayList<>();
					s2l.add("§bExample:");
					s2l.add("§9"+example);
					s2l.add("");
					s2l.add("§aCOST: §6"+bluecost);
					s2m.setLore(s2l);
					s2.setItemMeta(s2m);
					ItemMeta s3m = s3.getItemMeta();
					s3m.setDisplayName("§dPink Color");
					ArrayList<String> s3l = new ArrayList<>();
					s3l.add("§bExample:");
					s3l.add("§d"+example);
					s3l.add("");
					s3l.add("§aCOST: §6"+pinkcost);
					s3m.setLore(s3l);
					s3.setItemMeta(s3m);
					ItemMeta s4m = s4.getItemMeta();
					s4m.setDisplayName("§3Cyan Color");
					ArrayList<String> s4l = new ArrayList<>();
					s4l.add("§bExample:");
					s4l.add("§3"+example);
					s4l.add("");
					s4l.add("§aCOST: §6"+cyancost);
					s4m.setLore(s4l);
					s4.setItemMeta(s4m);
					ItemMeta s5m = s5.getItemMeta();
					s5m.setDisplayName("§cRed Color");
					ArrayList<String> s5l = new ArrayList<>();
					s5l.add("§bExample:");
					s5l.add("§c"+example);
					s5l.add("");
					s5l.add("§aCOST: §6"+redcost);
					s5m.setLore(s5l);
					s5.setItemMeta(s5m);
					ItemMeta s6m = s6.getItemMeta();
					s6m.setDisplayName("§6LEGENDARY Color");
					ArrayList<String> s6l = new ArrayList<>();
					s6l.add("§bExample:");
					s6l.add("§6"+example);
					s6l.add("");
					s6l.add("§aCOST: §6"+yellowcost);
					s6l.add("§6Its the legendary color!");
					s6m.setLore(s6l);
					s6.setItemMeta(s6m);
					// setContents fills slots 0 to 5 in this order and leaves the last three of
					// the nine slots empty.
					ItemStack[] menuItems = { s1, s2,s3,s4,s5,s6};
					shop.setContents(menuItems);
					p.openInventory(shop);
				}
				// The white wool block has no break and falls into this default, which only
				// breaks.
				default:
					break;
			}
			e.setCancelled(true);
		}else{
			// This title begins with "§6Color Shop", not "§6Shop", so it fails the first test and
			// reaches this branch.
			if(e.getView().getTitle().startsWith("§6Color Shop     §aCash: §6")){
				if(e.getCurrentItem() != null) switch(e.getCurrentItem().getType()){
				// Each case maps a wool to a stored color name: lime to "lime", light blue to
				// "blue", magenta to "pink", cyan to "cyan", red to "red" and yellow to "gold".
				case LIME_WOOL:
					p.closeInventory();
					// The balance is checked before ownership, so a player who already owns the
					// color but lacks the money is told they cannot afford it.
					if(eco.hasEnoughMoney(p.getName(), 10000)){
						PlayerChat pc = new PlayerChat();
						String cc = pc.getChatColor(p.getName());
						// The comparison ignores case, so a color name returned as "LIME" also
						// counts as owned.
						if(cc.equalsIgnoreCase("lime")){
							p.sendMessage("§cYou already have that!");
						}else{
							// The charge is taken before the file write. A purchase overwrites
							// whatever color was stored, so switching colors costs the full price
							// of the new one.
							eco.removeMoney(p.getName(), 10000);
							p.sendMessage("§aYou bought: §aLIME CHAT COLOR");
							// Loads the whole file, changes only this player's key and saves it
							// back, leaving the other entries as they were loaded.
							File file = new File("plugins/dankmemer","chatcolor.yml");
							FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
							cfg.set(p.getName()+".chatcolor", "lime");
							try {
								cfg.save(file);
							} catch (IOException e1) {
							
							}
							}
					}else{
						p.sendMessage("§cbroo, you don't have enough money");
					}
					break;
				// Follows the same flow as the lime case, with a price of 20000 and the stored
				// name "blue".
				case LIGHT_BLUE_WOOL:
					p.closeInventory();
					if(eco.hasEnoughMoney(p.getName(), 20000)){
						PlayerChat pc = new PlayerChat();
						String cc = pc.getChatColor(p.getName());
						if(cc.equalsIgnoreCase("blue")){
							p.sendMessage("§cYou already have that!");
						}else{
							eco.removeMoney(p.getName(), 20000);
							p.sendMessage("§aYou bought: §9BLUE CHAT COLOR");
							File file = new File("plugins/dankmemer","chatcolor.yml");
							FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
							cfg.set(p.getName()+".chatcolor", "blue");
							try {
								cfg.save(file);
							} catch (IOException e1) {
							
							}
							}
					}else{
						p.sendMessage("§cbroo, you don't have enough money");
					}
					break;
				case MAGENTA_WOOL:
					p.closeInventory();
					if(eco.hasEnoughMoney(p.getName(), 30000)){
						PlayerChat pc = new PlayerChat();
						String cc = pc.getChatColor(p.getName());
						if(cc.equalsIgnoreCase("pink")){
							p.sendMessage("§cYou already have that!");
						}else{
							eco.removeMoney(p.getName(), 30000);
							p.sendMessage("§aYou bought: §dPINK CHAT COLOR");
							File file = new File("plugins/dankmemer","chatcolor.yml");
							FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
							cfg.set(p.getName()+".chatcolor", "pink");
							try {
								cfg.save(file);
							} catch (IOException e1) {
							
							}
							}
					}else{
						p.sendMessage("§cbroo, you don't have enough money");
					}
					break;
				case CYAN_WOOL:
					p.closeInventory();
					if(eco.hasEnoughMoney(p.getName(), 40000)){
						PlayerChat pc = new PlayerChat();
						String cc = pc.getChatColor(p.getName());
						if(cc.equalsIgnoreCase("cyan")){
							p.sendMessage("§cYou already have that!");
						}else{
							eco.removeMoney(p.getName(), 40000);
							p.sendMessage("§aYou bought: §3CYAN CHAT COLOR");
							File file = new File("plugins/dankmemer","chatcolor.yml");
							FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
							cfg.set(p.getName()+".chatcolor", "cyan");
							try {
								cfg.save(file);
							} catch (IOException e1) {
							
							}
							}
					}else{
						p.sendMessage("§cbroo, you don't have enough money");
					}
					break;
				case RED_WOOL:
					p.closeInventory();
					if(eco.hasEnoughMoney(p.getName(), 50000)){
						PlayerChat pc = new PlayerChat();
						String cc = pc.getChatColor(p.getName());
						if(cc.equalsIgnoreCase("red")){
							p.sendMessage("§cYou already have that!");
						}else{
							eco.removeMoney(p.getName(), 50000);
							p.sendMessage("§aYou bought: §cRED CHAT COLOR");
							File file = new File("plugins/dankmemer","chatcolor.yml");
							FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
							cfg.set(p.getName()+".chatcolor", "red");
							try {
								cfg.save(file);
							} catch (IOException e1) {
							
							}
							}
					}else{
						p.sendMessage("§cbroo, you don't have enough money");
					}
					break;
				case YELLOW_WOOL:
					p.closeInventory();
					// The legendary color costs 1000000, matching yellowcost above, and is stored
					// as "gold".
					if(eco.hasEnoughMoney(p.getName(), 1000000)){
						PlayerChat pc = new PlayerChat();
						String cc = pc.getChatColor(p.getName());
						if(cc.equalsIgnoreCase("gold")){
							p.sendMessage("§cYou already have that!");
						}else{
							eco.removeMoney(p.getName(), 1000000);
							p.sendMessage("§aYou bought: §6LEGENDARY CHAT COLOR");
							File file = new File("plugins/dankmemer","chatcolor.yml");
							FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
							cfg.set(p.getName()+".chatcolor", "gold");
							try {
								cfg.save(file);
							} catch (IOException e1) {
							
							}
							}
					}else{
						p.sendMessage("§cbroo, you don't have enough money");
					}
					break;
				default:
					break;
				}
				// Cancelling here keeps the color items in the menu; clicks that hit no item are
				// cancelled as well.
				e.setCancelled(true);
			}
		}
	}
	
}
