/*
 * Turns the sidebar scoreboard on or off for the sending player with "/scoreboard on" or
 * "/scoreboard off", ignoring case. It stores the flag through DataSystem and then has
 * RefreshScoreboardCommand.scoreboardONOFF build and set the board, which stores the same flag
 * again. Any other argument count or word only shows the usage line.
 */
package peldedor.commands;

import peldedor.classes.Settings;
import peldedor.data.DataSystem;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ScoreboardCommand implements CommandExecutor {
    
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        DataSystem data = new DataSystem();
        String correct = "§c/scoreboard on/off";
        // Created only to reach scoreboardONOFF, which holds the board-building logic.
        RefreshScoreboardCommand rsc = new RefreshScoreboardCommand();
        Player player = sender instanceof Player ? (Player) sender : null;
        // The console is refused before any argument is read, so player is only used when it is
        // not null.
        if(!(sender instanceof Player)) {
            sender.sendMessage(Settings.error_notPlayer);
        }
        else {
            int argCount = args.length;
            if(argCount != 1) {
                player.sendMessage(correct);
            }
            else{
                if(args[0].equalsIgnoreCase("on")) {
                    // The flag is written here and again inside scoreboardONOFF; both writes are
                    // 1, so their order does not change the stored result.
                    data.saveDataInt(player.getName(), "scoreboard", 1);
                    rsc.scoreboardONOFF(player.getName(), player, true);
                    player.sendMessage("§aScoreboard is now enable");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                }
                else if(args[0].equalsIgnoreCase("off")) {
                    data.saveDataInt(player.getName(), "scoreboard", 0);
                    // Shows the empty sidebar board from scoreboardONOFF and stores 0, which the
                    // refresh command then reports as off.
                    rsc.scoreboardONOFF(player.getName(), player, false);
                    player.sendMessage("§cScoreboard is now disable");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                }
                else{
                    player.sendMessage(correct);
                }
                
            }
        } 

        // Returned on every path.
        return false;
    }
    
    
}
