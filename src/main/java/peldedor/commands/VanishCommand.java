/*
 * Toggles invisibility for a player who has the dm.vanish permission. Going invisible also stops
 * item pickup and collisions, and turning visible restores both. The player's current invisible
 * flag decides the direction, so running the same command again switches back. Giving any argument
 * sends the usage string instead.
 */
package peldedor.commands;

import peldedor.classes.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        
        Player player = sender instanceof Player ? (Player) sender : null;
        // Sent only when one or more arguments are given.
        String usage = "§c/";
        if(sender instanceof Player) {
            if(player.hasPermission("dm.vanish")) {
                int argCount = args.length;
                if(argCount == 0) {
                    // The state is read from the player entity itself, so this class stores
                    // nothing between calls and the toggle works from whatever state the player is
                    // in.
                    if(!player.isInvisible()) {
                        player.setInvisible(true);
                        player.sendMessage("§aYouuuu are invisibleee");
                        // Pickup and collision are changed together with visibility, so the three
                        // settings stay in step on both branches.
                        player.setCanPickupItems(false);
                        player.setCollidable(false);
                    }
                    else{
                        player.setInvisible(false);
                        player.sendMessage("§cnow you are visibleee");
                        player.setCanPickupItems(true);
                        player.setCollidable(true);
                    }
                }
                else {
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
        
        
        // Returned whether or not the toggle happened.
        return false;
    }
    
}
