package peldedor.gui;

import java.util.ArrayList;

import peldedor.classes.Settings;
import peldedor.data.DataSystem;
import peldedor.events.PlayerChat;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * /profile opens the sender's own profile. /profile <name> opens another player's, which the
 * sender still views.
 */
public class Profile implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// p is null for non-players and is used only inside the Player branch below.
		Player p = sender instanceof Player ? (Player)sender : null;
		DataSystem ds = new DataSystem();
		PlayerChat pc = new PlayerChat();
		if (sender instanceof Player) {
			int argCount = args.length;
			if (argCount == 0) {												
				// The title must stay "§aProfile!", because OnClickProfile relies on it to cancel
				// clicks.
				Inventory prof = Bukkit.createInventory(p.getPlayer(), 9, "§aProfile!");
						
						ItemStack s1 = new ItemStack(Material.NETHER_STAR);
						ItemStack s2 = new ItemStack(Material.GOLD_INGOT);
						ItemStack s3 = new ItemStack(Material.BOOK);
						ItemStack s4 = new ItemStack(Material.WHITE_DYE);
						
						ItemMeta s1m = s1.getItemMeta();
						ItemMeta s2m = s2.getItemMeta();
						ItemMeta s3m = s3.getItemMeta();
						ItemMeta s4m = s4.getItemMeta();
						
						s1m.setDisplayName("§6" + p.getName() + "'s Profile");
						ArrayList<String> s1l = new ArrayList<String>();
						s1l.add("§aThis is the Profile of " + p.getName());
						s1m.setLore(s1l);
						s1.setItemMeta(s1m);
						
						s2m.setDisplayName("§6Cashhh!");
						ArrayList<String> s2l = new ArrayList<String>();
						// Money comes straight from the data file key "<name>.money", and a
						// missing key shows 0.
						s2l.add("§a" + p.getName() + "'s money: §6" + ds.getDataInt(p.getName(), "money") + "!");
						s2m.setLore(s2l);
						s2.setItemMeta(s2m);
						
						s3m.setDisplayName("§bReputation");
						ArrayList<String> s3l = new ArrayList<String>();
						s3l.add("§a" + p.getName() + "'s reputation:§b " + ds.getDataInt(p.getName(), "reputation"));
						s3m.setLore(s3l);
						s3.setItemMeta(s3m);
						
						s4m.setDisplayName("§cC§bh§da§3t §acolor!");
						// Each branch below reads chatcolor.yml again; a player with no colour reads
						// "none".
						ArrayList<String> s4l = new ArrayList<String>();
						//check which chat color is set
						if (pc.getChatColor(p.getName()).equalsIgnoreCase("lime")) {
							//show the tooltip as lime on item
							s4l.add("§a" + p.getName() + "'s chat color is: §aLimeee");
						}
						else if (pc.getChatColor(p.getName()).equalsIgnoreCase("blue")) {
							//show the tooltip as blue on item
							s4l.add("§a" + p.getName() + "'s chat color is: §9Blue");
						}
						else if (pc.getChatColor(p.getName()).equalsIgnoreCase("pink")) {
							//show the tooltip as pink on item
							s4l.add("§a" + p.getName() + "'s chat color is: §dPink :D");
						}
						else if (pc.getChatColor(p.getName()).equalsIgnoreCase("cyan")) {
							//show the tooltip as cyan on item
							s4l.add("§a" + p.getName() + "'s chat color is: §3C Y A N");
						}
						else if (pc.getChatColor(p.getName()).equalsIgnoreCase("red")) {
							//show the tooltip as red on item
							s4l.add("§a" + p.getName() + "'s chat color is: §cReeeed");
						}
						else if (pc.getChatColor(p.getName()).equalsIgnoreCase("gold")) {
							//show the tooltip as gold on item
							s4l.add("§a" + p.getName() + "'s chat color is: §6LEGENDARY!");
						}
						else {
							// A color outside the six known names shows only "ERROR", without the
							// player's name.
							s4l.add("§cERROR");
						}
						s4m.setLore(s4l);
						s4.setItemMeta(s4m);
						
						// setContents fills slots 0 to 3 in this order and leaves slots 4 to 8
						// empty. OnClickProfile matches by item type, not by slot.
						ItemStack[] menuItems = {s1, s2, s3, s4};
						prof.setContents(menuItems);
						p.openInventory(prof);

			}
			else if (argCount == 1) {
				// The name is looked up among online players only.
				Player t = Bukkit.getPlayer(args[0]);
				if (t == null) {
					p.sendMessage("§c" + args[0] + " isn't online brooo");
					return true;
				}
				// The target holds the inventory, while the sender is the one who opens it.
				Inventory prof = Bukkit.createInventory(t.getPlayer(), 9, "§aProfile!");
				
				ItemStack s1 = new ItemStack(Material.NETHER_STAR);
				ItemStack s2 = new ItemStack(Material.GOLD_INGOT);
				ItemStack s3 = new ItemStack(Material.BOOK);
				ItemStack s4 = new ItemStack(Material.WHITE_DYE);
				
				ItemMeta s1m = s1.getItemMeta();
				ItemMeta s2m = s2.getItemMeta();
				ItemMeta s3m = s3.getItemMeta();
				ItemMeta s4m = s4.getItemMeta();
				
				s1m.setDisplayName("§6" + t.getName() + "'s Profile");
				ArrayList<String> s1l = new ArrayList<String>();
				s1l.add("§aThis is the Profile of " + t.getName());
				s1m.setLore(s1l);
				s1.setItemMeta(s1m);
				
				s2m.setDisplayName("§6Cashhh!");
				ArrayList<String> s2l = new ArrayList<String>();
				s2l.add("§a" + t.getName() + "'s money: §6" + ds.getDataInt(t.getName(), "money") + "!");
				s2m.setLore(s2l);
				s2.setItemMeta(s2m);
				
				s3m.setDisplayName("§bReputation");
				ArrayList<String> s3l = new ArrayList<String>();
				// Every value in this branch is read for the target's name, not the sender's.
				s3l.add("§a" + t.getName() + "'s reputation:§b " + ds.getDataInt(t.getName(), "reputation"));
				s3m.setLore(s3l);
				s3.setItemMeta(s3m);
				
				s4m.setDisplayName("§cC§bh§da§3t §acolor!");
				ArrayList<String> s4l = new ArrayList<String>();
				//check which chat color is set
				if (pc.getChatColor(t.getName()).equalsIgnoreCase("lime")) {
					//show the tooltip as lime on item
					s4l.add("§a" + t.getName() + "'s chat color is: §aLimeee");
				}
				else if (pc.getChatColor(t.getName()).equalsIgnoreCase("blue")) {
					//show the tooltip as blue on item
					s4l.add("§a" + t.getName() + "'s chat color is: §9Blue");
				}
				else if (pc.getChatColor(t.getName()).equalsIgnoreCase("pink")) {
					//show the tooltip as pink on item
					s4l.add("§a" + t.getName() + "'s chat color is: §dPink :D");
				}
				else if (pc.getChatColor(t.getName()).equalsIgnoreCase("cyan")) {
					//show the tooltip as cyan on item
					s4l.add("§a" + t.getName() + "'s chat color is: §3C Y A N");
				}
				else if (pc.getChatColor(t.getName()).equalsIgnoreCase("red")) {
					//show the tooltip as red on item
					s4l.add("§a" + t.getName() + "'s chat color is: §cReeeed");
				}
				else if (pc.getChatColor(t.getName()).equalsIgnoreCase("gold")) {
					//show the tooltip as gold on item
					s4l.add("§a" + t.getName() + "'s chat color is: §6LEGENDARY!");
				}
				else {
					s4l.add("§cERROR");
				}
				s4m.setLore(s4l);
				s4.setItemMeta(s4m);
				
				ItemStack[] menuItems = {s1, s2, s3, s4};
				prof.setContents(menuItems);
				// Opens for the sender, showing the target's data.
				p.openInventory(prof);
			}
			else {
				// Two or more arguments only get the usage message.
				p.sendMessage("§c/profile <player>");
			}
		}
		else {
			sender.sendMessage(Settings.error_notPlayer);
		}
		// True, so the server adds no usage text of its own.
		return true;
	}
	
}
