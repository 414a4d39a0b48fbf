package peldedor.events;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class PlayerChat implements Listener {
	
	/**
	 * %2$s is the message argument; the name is put into the format directly, not via %1$s.
	 */
	private String text = "%2$s";
	
	@EventHandler
	public void playerChat(PlayerChatEvent e) {
		
		Player p = e.getPlayer();
		// No entry gives "none" and keeps the default format, as does an unlisted color.
		String cc = getChatColor(p.getName());
		
		if(cc.equalsIgnoreCase("lime")) {
			e.setFormat("§a<" + p.getDisplayName() + "> " + text);
		}else if(cc.equalsIgnoreCase("blue")) {
			e.setFormat("§9<" + p.getDisplayName() + "> " + text);
		}else if(cc.equalsIgnoreCase("pink")) {
			e.setFormat("§d<" + p.getDisplayName() + "> " + text);
		}else if(cc.equalsIgnoreCase("cyan")) {
			e.setFormat("§3<" + p.getDisplayName() + "> " + text);
		}else if(cc.equalsIgnoreCase("red")) {
			e.setFormat("§c<" + p.getDisplayName() + "> " + text);
		}else if(cc.equalsIgnoreCase("gold")) {
			e.setFormat("§6<" + p.getDisplayName() + "> " + text);
		}
		
	}
	
	public String getChatColor(String name){
		// Reread on every call, relative to the working directory. A player with no entry has "none".
		File file = new File("plugins/dankmemer", "chatcolor.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String chatcolor = cfg.getString(name + ".chatcolor");
		return chatcolor == null ? "none" : chatcolor;
	}
}
