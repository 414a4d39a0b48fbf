/*
 * Shows and changes player reputation kept in plugins/dankmemer/data.yml under the key
 * "<name>.reputation". "/rep me" and "/rep <name>" read a value, while "/rep <name> +" or "-" adds
 * or takes away one point for another online player. Every read and write loads the whole file
 * again and every write saves it back, so this class keeps no state between calls. Only players
 * may run the command.
 */
package peldedor.commands;

import java.io.File;
import java.io.IOException;

import peldedor.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ReputationCommand implements CommandExecutor {
    
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = sender instanceof Player ? (Player) sender : null;
        // Resolved up front from the first argument, even when it is "me"; null when there are no
        // arguments or no online player matches.
        Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
        String correct = "/rep <playername> <+,-> or /rep me";

        if(sender instanceof Player) {
            int argCount = args.length;
            if(argCount == 0) {
                 player.sendMessage(correct);
            }
            else if(argCount == 1) {
                // "me" is tested first, ignoring case, so it always means the sender's own
                // reputation.
                if(args[0].equalsIgnoreCase("me")) {
                    int reputation = getReputation(player.getName());
                    player.sendMessage("§asheeesh your reputation is: §6"+ reputation);
                }
                else if(target == null) {
                    player.sendMessage("§c" + args[0] + " doesn't exist or is currently offline!");
                }
                else {
                    // The stored key uses the name as getName returns it, so lookups depend on
                    // that exact spelling.
                    int reputation = getReputation(target.getName());
                    player.sendMessage("§6" +target.getName() + "§a's reputation is: §6" + reputation);
                }
            }
            else if(argCount == 2) {
                // Self-voting is refused by a case-insensitive name match or when the name resolves
                // to the sender, checked before the target lookup result.
                if(args[0].equalsIgnoreCase(player.getName()) || target == player) {
                    player.sendMessage("§cbrooo you can't give yourself (if you want to check your rep then type: /rep me)");
                }
                else if(target == null || target.isOnline() == false) {
                    player.sendMessage("§c" + args[0] + " doesn't exist or is currently offline!");
                }
                else if(args[1].equalsIgnoreCase("+")) {
                    reputation(target.getName(), true);
                    player.sendMessage("§2+rep§a for §6" + target.getName());
                }
                else if(args[1].equalsIgnoreCase("-")) {
                    reputation(target.getName(), false);
                    player.sendMessage("§c-rep§a for §6" + target.getName());
                }
                else {
                    player.sendMessage(correct);
                }
            }
            else {
                player.sendMessage(correct);
            }
        }
        else {
            sender.sendMessage(Settings.error_notPlayer);
        }
        return false;
    }

    /**
     * Loads the file, reads the current value, moves it by one and saves the file. For example, a
     * stored 4 with true becomes 5, and a missing entry with false becomes -1.
     */
    public void reputation(String name, boolean pos_or_neg) {

        
        if(pos_or_neg == true) {
            File file = new File("plugins/dankmemer", "data.yml");
            FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
            // getInt returns 0 when the path is missing, so a player with no entry starts from 0.
            int rep = cfg.getInt(name + ".reputation");
            rep += 1;
            cfg.set(name+".reputation", rep);
            try {
                // A failed save is only printed; the changed value lived in this local cfg, so it
                // is lost.
                cfg.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            

        }
        else {
            File file = new File("plugins/dankmemer", "data.yml");
            FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
            int rep = cfg.getInt(name + ".reputation");
            rep -= 1;
            cfg.set(name+".reputation", rep);
             try {
                cfg.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Returns 0 for a player with no entry; the int from getInt is boxed to Integer.
     */
    public Integer getReputation(String name) {
        File file = new File("plugins/dankmemer", "data.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return cfg.getInt(name + ".reputation");
    }
    /**
     * Replaces the stored value with amount: stored 3 with amount 5 leaves 5.
     */
    public void setReputation(String name, int amount) {
        File file = new File("plugins/dankmemer", "data.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Nothing is read first, so any earlier value is overwritten, and a missing entry is
        // created.
        cfg.set(name+".reputation", amount);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
