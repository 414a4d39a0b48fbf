/*
 * Lets a player with the dm.invsee permission open the inventory of an online player named in the
 * single argument. Non-players, senders without the permission, wrong argument counts and unknown
 * names each get a message instead.
 */
package peldedor.commands;

import peldedor.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InvseeCommand implements CommandExecutor {
    
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = sender instanceof Player ? (Player) sender : null;
        String usage = "§c/invsee <player>";
        if(sender instanceof Player) {
            // Permission is checked before the argument count, so without it even a malformed
            // command only gets the no-permission message.
            if(player.hasPermission("dm.invsee")) {
                int argCount = args.length;
                if(argCount == 1) {
                    // Null when no online player has that name; the early return stops before
                    // getInventory is called on it.
                    Player target = Bukkit.getPlayer(args[0]);
                    if(target == null) {
                        player.sendMessage("§c" + args[0] + " isn't online brooo");
                        return false;
                    }
                    Inventory inventory = target.getInventory();
                    // The target's player inventory is shown in the sender's own inventory view.
                    player.openInventory(inventory);
                    player.sendMessage("§aYou opened secretly the inventory from " + target.getName());
                }
                else{
                    player.sendMessage(usage);
                }
            }
            else{
                player.sendMessage(Settings.error_noPermission);
            }
        }
        else{
            sender.sendMessage(Settings.error_notPlayer);
        }
        return false;
    }
}
