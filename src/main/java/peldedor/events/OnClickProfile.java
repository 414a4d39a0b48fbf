/*
 * Handles clicks in any inventory view titled with the profile menu title, compared ignoring case.
 * Clicking one of its four item types plays a pickup sound, and every click in that view is
 * cancelled so items cannot be taken out.
 */
package peldedor.events;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class OnClickProfile implements Listener {
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player)e.getWhoClicked();
		if (e.getView().getTitle().equalsIgnoreCase("§aProfile!")) {
			// An empty slot or a click outside the slots can give a null item, so the switch is
			// skipped in that case.
			if (e.getCurrentItem() != null) switch (e.getCurrentItem().getType()) {
			case NETHER_STAR:
				p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
				break;
			case GOLD_INGOT:
				p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
				break;
			case BOOK:
				p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
				break;
			case WHITE_DYE:
				p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
				break;
			default:
				break;
			}
			e.setCancelled(true);
		}
	}
}
