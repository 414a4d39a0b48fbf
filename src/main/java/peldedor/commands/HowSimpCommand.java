/*
 * Broadcasts a random "simp" percentage for a named online player to the whole server. A roll from
 * 1 to 11 picks one of eleven fixed messages, from 0% to 100% in steps of 10. One or two arguments
 * take the same path and the second argument is ignored. No argument, or more than two, sends the
 * usage line only to the sender.
 */
package peldedor.commands;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HowSimpCommand implements CommandExecutor {
    
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any sender may roll for a player, the console too.
        Random rand = new Random();
        int argCount = args.length;
        String correct = "§c/howsimp <player>";
        // With no name there is nothing to roll for, so only the usage line is sent back to the
        // sender.
        if(argCount == 0) {
            sender.sendMessage(correct);
        }
        else if(argCount == 1) {
            // Null when no online player matches the name; the sender is then told privately and
            // the method returns before any broadcast.
            Player target = Bukkit.getPlayer(args[0]);
            if(target == null) {
                sender.sendMessage("§c" + args[0] + " isn't online brooo");
                return false;
            }
            // The loop body runs once, for i = 0 only, so each command broadcasts exactly one
            // line.
            for(int i=0; i < 1; i++) {
                // nextInt(11) yields 0 to 10, so result is 1 to 11 with equal chance; the shown
                // percent is (result - 1) * 10, for example 7 gives 60%.
                int result = 1 + rand.nextInt(11);
                // The branches cover every value from 1 to 11, so exactly one message is chosen
                // for any roll.
                if(result == 1) {
                    // broadcastMessage reaches every online player, not just the sender, and the
                    // name is the target's own spelling from getName.
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 0% §aSimp, my booooy");
                }
                else if(result == 2) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 10% §aSimp, yeeahh");
                }
                else if(result == 3) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 20% §aSimp, thats alright");
                }
                else if(result == 4) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 30% §aSimp, not bad");
                }
                else if(result == 5) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 40% §aSimp, nahh");
                }
                else if(result == 6) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 50% §aSimp, 50/50");
                }
                else if(result == 7) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 60% §aSimp, okayy it could be better");
                }
                else if(result == 8) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 70% §aSimp, chill bro");
                }
                else if(result == 9) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 80% §aSimp, brooooo");
                }
                else if(result == 10) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 90% §aSimp, CALM DOWN");
                }
                else if(result == 11) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 100% §aSimp, WHAT IS WRONG WITH YOU!?");
                }     
            }
        }
        else if(argCount == 2) {
            Player target = Bukkit.getPlayer(args[0]);
            if(target == null) {
                sender.sendMessage("§c" + args[0] + " isn't online brooo");
                return false;
            }
            for(int i=0; i < 1; i++) {
                int result = 1 + rand.nextInt(11);
                if(result == 1) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 0% §aSimp, my booooy");
                }
                else if(result == 2) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 10% §aSimp, yeeahh");
                }
                else if(result == 3) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 20% §aSimp, thats alright");
                }
                else if(result == 4) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 30% §aSimp, not bad");
                }
                else if(result == 5) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 40% §aSimp, nahh");
                }
                else if(result == 6) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 50% §aSimp, 50/50");
                }
                else if(result == 7) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 60% §aSimp, okayy it could be better");
                }
                else if(result == 8) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 70% §aSimp, chill bro");
                }
                else if(result == 9) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 80% §aSimp, brooooo");
                }
                else if(result == 10) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 90% §aSimp, CALM DOWN");
                }
                else if(result == 11) {
                    Bukkit.broadcastMessage("§c" + target.getName() + "§a is:§2 100% §aSimp, WHAT IS WRONG WITH YOU!?");
                }     
            }
        }
        else if(argCount > 2) {
            sender.sendMessage(correct);
        }
        // Returned on every path, including after a broadcast.
        return false;
    }
}
