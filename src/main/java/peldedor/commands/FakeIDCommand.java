/*
 * Handles /fakeid: a player spends one FakeID, read through FakeIDShop.getFakeIds, to change their
 * display name and tab-list name. The remaining count is written back under <name>.fakeid in
 * plugins/dankmemer/fakeid.yml before the name changes.
 */
package peldedor.commands;

import java.io.File;
import java.io.IOException;

import peldedor.classes.Settings;
import peldedor.events.FakeIDShop;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FakeIDCommand implements CommandExecutor
{
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		Player p = sender instanceof Player ? (Player) sender : null;
		String correct = "§c/fakeid <new name>";
		FakeIDShop fid = new FakeIDShop();
		int ar = args.length;
		if (sender instanceof Player) {
			if (ar == 1) {
				// The player needs at least one FakeID; with zero they are told to buy some and
				// nothing is written.
				if (fid.getFakeIds(p.getName()) >= 1) {
					String newname = args[0];
					int nameLength = newname.length();
					// The length bounds are inclusive: "Bob" (3 characters) and a 16-character
					// name pass, while "Al" (2 characters) is rejected.
					if (nameLength >= 3 && nameLength <= 16) {
						File file = new File("plugins/dankmemer", "fakeid.yml");
						FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
						// The count is read again and decremented, so 3 becomes 2, and that value
						// is both saved and shown to the player.
						int fakeids = fid.getFakeIds(p.getName());
						fakeids--;
						cfg.set(p.getName() + ".fakeid", fakeids);
						try { cfg.save(file); } catch (IOException e) {}
						
						p.setDisplayName(newname);
						p.setPlayerListName(newname);
						p.sendMessage("§aYour FakeIDs: §b" + fakeids);
						p.sendMessage("§apssst your new name: §c" + newname);
					} else {
						p.sendMessage("§cYour new name must be between 3 and 16 characters!");
					}
				} else {
					p.sendMessage("§cYou don't have any FakeIDs! Go buy some :D");
				}
			} else {
				p.sendMessage(correct);
			}
		} else {
			sender.sendMessage(Settings.error_notPlayer);
		}
		return false;
	}
}
