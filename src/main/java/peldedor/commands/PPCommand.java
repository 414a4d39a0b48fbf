/*
 * Handles a chat command that rolls a random number from 1 to 10 and broadcasts a joke "pp" length
 * line to every online player, about the sender when no argument is given or about a named online
 * player when one argument is given. Both branches use the same five length buckets and captions.
 * Two or more arguments send the usage text back to the sender only. Senders that are not players
 * get the shared not-a-player error from Settings. Every path returns false.
 */
package peldedor.commands;

import java.util.Random;

import peldedor.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PPCommand implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

    // Usage text, sent only when two or more arguments are given.
    String correct = "/pp <player>";

    if(sender instanceof Player) {
      Player p = (Player) sender;
      Player t;
      // Picks the branch below: 0 rolls for the sender, 1 rolls for a named player, anything else
      // shows usage.
      int argCount = args.length;


      switch (argCount) {
        case 0:

          Random rand = new Random();
          // The loop body runs exactly once, so each command broadcasts one line.
          for (int i = 0; i < 1; i++) {
            // nextInt(10) yields 0 to 9, so n is 1 to 10 with equal odds. The buckets give 1 and
            // 10 a 10% chance each and every pair a 20% chance, e.g. n = 7 falls into the 6-or-7
            // branch and prints "8=====D".
            int n = rand.nextInt(10) + 1;
            if (n == 1) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + p.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8D" + "  oh :/");
            } else if (n == 2 || n == 3) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + p.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8=D" + "  cutee :3");
            } else if (n == 4 || n == 5) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + p.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8===D" + "  could be worse");
            } else if (n == 6 || n == 7) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + p.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8=====D" + "  nah, thats ok");
            } else if (n == 8 || n == 9) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + p.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8========D" + "  yess thats good lmao");
            } else if (n == 10) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + p.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8==================D" + "  DUDE WTF :O");
            }
          }
          break;
        case 1:

          // Bukkit.getPlayer matches an online player by name and gives null when none matches.
          t = Bukkit.getPlayer(args[0]);
          if (t == null) {
            p.sendMessage(ChatColor.RED + args[0] + " isn't online brooo");
            // Stops here so nothing is broadcast for a player who is not online.
            return false;
          }
          rand = new Random();
          for (int i = 0; i < 1; i++) {
            int n = rand.nextInt(10) + 1;
            if (n == 1) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + t.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8D" + "  oh :/");
            } else if (n == 2 || n == 3) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + t.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8=D" + "  cutee :3");
            } else if (n == 4 || n == 5) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + t.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8===D" + "  could be worse");
            } else if (n == 6 || n == 7) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + t.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8=====D" + "  nah, thats ok");
            } else if (n == 8 || n == 9) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + t.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8========D" + "  yess thats good lmao");
            } else if (n == 10) {
              Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + t.getName() + ChatColor.LIGHT_PURPLE + "'s pp: 8==================D" + "  DUDE WTF :O");
            }
          }
           break;
        // Cases 0 and 1 are handled above, so only two or more arguments reach this branch.
        default:

          if (argCount > 1) {
            p.sendMessage(correct);
          }
      }
    }
    else{
      sender.sendMessage(Settings.error_notPlayer);
    }

    return false;
  }
}
