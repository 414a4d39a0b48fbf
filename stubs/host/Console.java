// Stands in for the game server that loads the plug-in (not part of the plug-in): a console host
// that reads typed lines and prints what each person sees.
package host;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads plugin.yml from the class path, creates its main class, hands it its commands and enables
 * it, then takes lines: "join NAME", "op NAME", "NAME /label args", "console /label args",
 * "NAME click SLOT", "NAME text" (chat), and "stop".
 */
public class Console {
	private final Server server;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Console(Consumer<String> out) throws Exception {
		server = new Server(out);
		Bukkit.setServer(server);
		Map<String, Object> description;
		try (InputStream in = Console.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> e : declared.entrySet()) {
			PluginCommand command = new PluginCommand(e.getKey());
			commands.put(e.getKey().toLowerCase(), command);
			Object aliases = e.getValue() == null ? null : e.getValue().get("aliases");
			for (Object alias : aliases instanceof List ? (List<Object>) aliases : aliases == null ? List.of() : List.of(aliases)) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, commands);
		plugin.onEnable();
	}

	/** Runs one typed line; an exception is printed and the server goes on. */
	public void line(String line) {
		String[] words = line.trim().split("\\s+", 2);
		String rest = words.length > 1 ? words[1] : "";
		try {
			if (words[0].isEmpty()) {
				return;
			} else if (words[0].equals("join")) {
				server.join(rest);
			} else if (words[0].equals("op")) {
				server.op(rest);
			} else {
				CommandSender sender = words[0].equals("console") ? server.getConsoleSender() : server.getPlayer(words[0]);
				if (sender == null) {
					server.show("server", words[0] + " is not online");
				} else if (rest.startsWith("/")) {
					command(sender, rest.substring(1).trim().split("\\s+"));
				} else if (sender instanceof Player && rest.matches("click \\d+")) {
					click((Player) sender, Integer.parseInt(rest.substring(6)));
				} else if (sender instanceof Player) {
					PlayerChatEvent chat = new PlayerChatEvent((Player) sender, rest);
					server.getPluginManager().callEvent(chat);
					server.broadcastMessage(String.format(chat.getFormat(), ((Player) sender).getDisplayName(), chat.getMessage()));
				}
			}
		} catch (RuntimeException e) {
			server.error(e);
		}
	}

	private void command(CommandSender sender, String[] words) {
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		command.getExecutor().onCommand(sender, command, words[0], args);
	}

	/** A click that no handler cancels takes the item out of the slot. */
	private void click(Player player, int slot) {
		InventoryView view = player.getOpenInventory();
		if (view == null) {
			server.show("server", player.getName() + " has no inventory open");
			return;
		}
		InventoryClickEvent click = new InventoryClickEvent(view, slot);
		ItemStack item = view.getTopInventory().getItem(slot);
		server.getPluginManager().callEvent(click);
		if (!click.isCancelled() && item != null) {
			view.getTopInventory().setItem(slot, null);
			server.show(player.getName(), "takes " + item.getType() + " from slot " + slot);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			console.line(line);
		}
		console.stop();
	}
}
