/*
 * Stores per-player values in plugins/dankmemer/data.yml under keys made of the player name, a dot
 * and the field name, and answers a /data command that prints one player's money, reputation and
 * scoreboard values. Every getter and setter reloads the file from disk, so each call sees
 * whatever the previous write saved, with no cache kept between calls. Each setter sets one key
 * and then writes the whole file back.
 */
package peldedor.data;

import java.io.File;
import java.io.IOException;

import peldedor.classes.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DataSystem implements CommandExecutor {
	
		/**
		 * Expects exactly one argument, the player name as stored in the file. The player need not
		 * be online, since only the file is read. Any other argument count prints the usage text.
		 */
		public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player)sender;
		String correct = "/data <player>";
		if (p.hasPermission("dm.data")) {		
			int argCount = args.length;
			if (argCount == 1) {
				p.sendMessage("§6" + args[0] + "§a's data:");
				p.sendMessage("§amoney: §6" + getDataInt(args[0], "money"));
				p.sendMessage("§areputation: §b" + getDataInt(args[0], "reputation"));
				p.sendMessage("§ascoreboard: §b" + getDataInt(args[0], "scoreboard"));
			}
			else {
				p.sendMessage(correct);
			}
		}

		else {
			p.sendMessage(Settings.error_noPermission);
		}
		return false;
	}
	
	/**
	 * For example, name Steve and data money read the key Steve.money. A missing key yields 0
	 * rather than null, because YAML getInt falls back to 0.
	 */
	public Integer getDataInt(String name, String data) {
		File file = new File("plugins/dankmemer", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getInt(name + "." + data);
	}
	public String getDataString(String name, String data) {
		File file = new File("plugins/dankmemer", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getString(name + "." + data);
	}
	public void saveDataString(String name, String data, String obj) {
		File file = new File("plugins/dankmemer", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(name + "." + data, obj);
		try {
			// On IOException the stack trace is printed and the new value never reaches the disk,
			// but callers are not told.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	public void saveDataInt(String name, String data, int obj) {
		File file = new File("plugins/dankmemer", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(name + "." + data, obj);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	public void changeDataString(String name, String data, String newobj) {
		File file = new File("plugins/dankmemer", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(name + "." + data, newobj);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}   			
	}
	public void changeDataInt(String name, String data, int newobj) {
		File file = new File("plugins/dankmemer", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(name + "." + data, newobj);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}   			
	}
	
}
