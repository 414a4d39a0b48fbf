/*
 * Opens a one-row inventory menu for the calling player, titled with their current cash from
 * EconomySystem. It holds a single lime wool item whose lore previews a sample chat line in green.
 * Senders that are not players get the not-a-player error from Settings, and the command always
 * returns true.
 */
package peldedor.gui;

import java.util.ArrayList;

import peldedor.classes.Settings;
import peldedor.economy.EconomySystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TextColorShop implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

    // A new EconomySystem is made on each call and is only used to read the balance by player
    // name.
    EconomySystem eco = new EconomySystem();

    if (sender instanceof Player) {
      Player p = (Player) sender;
      // Sample chat line in the "<name> message" form, used as the colour preview in the lore.
      String example = ("<"+p.getName()+"> nice color boyyy!");

      // Nine slots make one row. The balance is built into the title once, so it stays the same
      // while the menu is open.
      Inventory menu = Bukkit.createInventory(p.getPlayer(), 9, ChatColor.GOLD +"Color Shop     "+ChatColor.GREEN + "Cash: " + ChatColor.GOLD + eco.getMoney(p.getName()));

      ItemStack limeColor = new ItemStack(Material.LIME_WOOL);
      ItemMeta lime = limeColor.getItemMeta();
      lime.setDisplayName(ChatColor.GREEN + "Lime Color");

      ArrayList<String> limeLore = new ArrayList<String>();
      limeLore.add(ChatColor.AQUA + "Example:");
      limeLore.add(ChatColor.GREEN + example);
      lime.setLore(limeLore);
      limeColor.setItemMeta(lime);


      // The single item goes into the first slot of the menu.
      ItemStack[] menuItems = {limeColor};

      menu.setContents(menuItems);
      p.openInventory(menu);

    } else {
      sender.sendMessage(Settings.error_notPlayer);
    }

    return true;
  }
}
