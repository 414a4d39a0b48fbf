/*
 * Builds and shows a per-player sidebar scoreboard and redraws it on demand. onCommand reads the
 * player's "scoreboard" flag through DataSystem, where 0 means off and 1 means on. When the flag
 * is 1 it calls scoreboardONOFF with false and then true, so a freshly built board replaces the
 * old one. scoreboardONOFF gathers cash, reputation, status and fake-id counts from other classes
 * on every call and writes the flag back, so the stored value follows the last call.
 * ScoreboardCommand uses the same method to switch the board on and off.
 */
package peldedor.commands;

import peldedor.classes.Settings;
import peldedor.data.DataSystem;
import peldedor.economy.EconomySystem;
import peldedor.events.FakeIDShop;
import peldedor.events.JoinEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

// key note
// data.getDataInt(player.getName(), "s") >>
//      is same as -> data.getDataInt(playername, "s") >> 
//      because -> playername == player.getName()

public class RefreshScoreboardCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = sender instanceof Player ? (Player) sender : null;
        DataSystem data = new DataSystem();

        if(sender instanceof Player) {
            int argCount = args.length;
            // The refresh takes no arguments; anything extra only shows the usage line.
            if(argCount != 0) {
                player.sendMessage("§c/refreshscoreboard (/rsc)");
            }
            else {
                // The flag is read once for each test; any stored value other than 0 or 1 falls
                // through to the "error" message.
                if(data.getDataInt(player.getName(), "scoreboard") == 0) {
                    player.sendMessage("§cYour scoreboard is off (/scoreboard on)");
                }
                else if(data.getDataInt(player.getName(), "scoreboard") == 1) {
                    // Off then on: the first call shows an empty board and stores 0, the second
                    // builds a board from current values and stores 1 again.
                    scoreboardONOFF(player.getName(), player, false);
                    scoreboardONOFF(player.getName(), player, true);
                    player.sendMessage("§arefreshed!");
                }
                else {
                    player.sendMessage("§cerror");
                }
            }
        }
        else {
            sender.sendMessage(Settings.error_notPlayer);
        }

        return false;
    }

    /**
     * Builds both a filled board and an empty one on every call, then shows one of them for the
     * player and stores the matching flag, 1 for on and 0 for off.
     */
    public void scoreboardONOFF(String playername, Player player, boolean onoff) {
        
        EconomySystem economy = new EconomySystem();
        DataSystem data = new DataSystem();
        JoinEvent joinEvent = new JoinEvent();


        // Each call gets a brand-new scoreboard, so registering the objective name "abc" never
        // clashes with an earlier registration.
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        // objective name and criteria
        Objective obj = board.registerNewObjective("abc", "abc");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        obj.setDisplayName("§e§lDankMemer §r§aby plugindev");
        // Sidebar lines sort by score, highest first, so 5 down to 0 gives greeting, blank spacer,
        // cash, rep, status and fake ids from top to bottom. The values are part of each line's
        // text, so they only change when the board is rebuilt.
        obj.getScore("§aHeyyy " + playername + "!").setScore(5);
        obj.getScore(" ").setScore(4);
        obj.getScore("§6Your cash: §l" + economy.getMoney(playername)).setScore(3);
        obj.getScore("§bYour rep: §l" + data.getDataInt(playername, "reputation")).setScore(2);
        // A JoinEvent object is created here only to call getStatus for the name.
        obj.getScore("§dYour status: §r" + joinEvent.getStatus(playername)).setScore(1);
        obj.getScore("§9Your fakeids: §l" + new FakeIDShop().getFakeIds(playername)).setScore(0);


        // An objective in the sidebar with no scores, shown when the board is turned off.
        Scoreboard noboard = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective noObjective = noboard.registerNewObjective("abc", "abc");
        noObjective.setDisplaySlot(DisplaySlot.SIDEBAR);

        if(onoff) {
            player.setScoreboard(board);
            // Storing 1 makes the refresh command treat this player's board as on.
            data.saveDataInt(playername, "scoreboard", 1);
        }
        else if(onoff == false) {
            player.setScoreboard(noboard);
            // Removes the filled objective from the board that was not shown.
            obj.unregister();
            data.saveDataInt(playername, "scoreboard", 0);
        }
        else{
            System.out.println("error");
        }
        
    }
    
        
}
