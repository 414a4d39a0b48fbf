/*
 * Handles the enderchest command for players. With no argument the sender opens their own ender
 * chest. With one name and the dm.ec permission they open an online player's chest. Console
 * senders get an error, and any other argument count gets the usage line. Every path returns
 * false, which lets Bukkit also send the command's usage text from the plugin description if one
 * is defined.
 */
package peldedor.commands;

import peldedor.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class EnderchestCommand implements CommandExecutor {
    
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Null for the console; it is only dereferenced inside the instanceof branch below, so no
        // null check is needed there.
        Player player = sender instanceof Player ? (Player) sender : null;
        String usage = "§c/enderchest(/ec) [<player>]";
        int argCount = args.length;

        if(sender instanceof Player) {
            
            // No argument needs no permission: any player may open their own chest.
            if(argCount == 0) {
                // open own enderchest
                player.openInventory(player.getEnderChest());
                player.sendMessage("§aYou opened your enderchest!");
                player.playSound(player.getLocation(), Sound.BLOCK_ENDER_CHEST_OPEN, 1, 1);
            }
            else if(argCount == 1) {
                // open someone else's enderchest 
                if(player.hasPermission("dm.ec")) {
                    // Bukkit.getPlayer matches an online player by name and returns null when none
                    // matches, which the next check catches before any use of target.
                    Player target = Bukkit.getPlayer(args[0]);
                    if(target != null && target.isOnline()) {
                        Inventory chest = target.getEnderChest();
                        player.openInventory(chest);
                        // Only the sender is told; nothing is sent to the target.
                        player.sendMessage("§aYou secretly opened the enderchest from " + target.getName());
                        player.playSound(player.getLocation(), Sound.BLOCK_ENDER_CHEST_OPEN, 1, 1);
                    }
                    else{
                        player.sendMessage("§c" + args[0] + " isn't online brooo");
                    }
                }
                else {
                    player.sendMessage(Settings.error_noPermission);
                }
            }
            else {
                player.sendMessage(usage);
            }
        }
        else {
            sender.sendMessage(Settings.error_notPlayer);
        }
        

        // Returned on success and on failure alike.
        return false;
    }
}
