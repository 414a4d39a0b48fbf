/*
 * Handles clicks in the main shop view, which it recognises by its title prefix. Clicking a name
 * tag charges 25000 and adds one to the player's counter stored under "<name>.fakeid" in
 * fakeid.yml, and getFakeIds reads that counter back.
 */
package peldedor.events;

import java.io.File;
import java.io.IOException;

import peldedor.economy.EconomySystem;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class FakeIDShop implements Listener{
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		EconomySystem eco = new EconomySystem();
		if(e.getView().getTitle().startsWith("§6Shop     §aCash: §6")){
			if(e.getCurrentItem() != null) switch(e.getCurrentItem().getType()){
			case NAME_TAG:
				p.closeInventory();
				if(eco.hasEnoughMoney(p.getName(), 25000)){
					eco.removeMoney(p.getName(), 25000);
					File file = new File("plugins/dankmemer","fakeid.yml");
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					// getInt yields 0 for a player with no entry, so the first purchase stores 1.
					int fakeid = cfg.getInt(p.getName()+".fakeid");
					fakeid++;
					cfg.set(p.getName()+".fakeid", fakeid);
					try {
						cfg.save(file);
					} catch (IOException e1) {
						
					}
					p.sendMessage("§aYou got a fake id! Your FakeIds: §b"+fakeid);
				}else{
					p.sendMessage("§cbroo, you don't have enough money");
				}
				
				
				
				break;
			
			default:
				break;
			}
			// Every click inside this view is cancelled, whatever item was hit, so nothing can be
			// taken out of the menu.
			e.setCancelled(true);
		}
	}
	/**
	 * Reloads the file on each call, so it returns the last saved count.
	 */
	public Integer getFakeIds(String name){
		File file = new File("plugins/dankmemer", "fakeid.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getInt(name+".fakeid");
	}

}
