/*
 * Plugin entry point. On enable it logs a startup banner, binds each command name to its executor,
 * and registers the event listeners; on disable it only logs a shutdown line. Every executor and
 * listener is created once here and reused for as long as the plugin stays enabled.
 */
package peldedor;

import peldedor.commands.BannCommand;
import peldedor.commands.ChooseCommand;
import peldedor.commands.EnderchestCommand;
import peldedor.commands.FakeIDCommand;
import peldedor.commands.FlyCommand;
import peldedor.commands.GamemodeCommand;
import peldedor.commands.HowSimpCommand;
import peldedor.commands.InvseeCommand;
import peldedor.commands.KickCommand;
import peldedor.commands.PPCommand;
import peldedor.commands.RefreshScoreboardCommand;
import peldedor.commands.ReputationCommand;
import peldedor.commands.ScoreboardCommand;
import peldedor.commands.VanishCommand;
import peldedor.commands.WaifuCommand;
import peldedor.data.DataSystem;
import peldedor.economy.CasinoCommand;
import peldedor.economy.EconomySystem;
import peldedor.economy.LotteryCommand;
import peldedor.economy.PayCommand;
import peldedor.economy.RiskyWorkCommand;
import peldedor.economy.WorkCommand;
import peldedor.events.FakeIDShop;
import peldedor.events.JoinEvent;
import peldedor.events.OnClickProfile;
import peldedor.events.OnClickShop;
import peldedor.events.PlayerChat;
import peldedor.gui.Profile;
import peldedor.gui.Shop;

import org.bukkit.plugin.java.JavaPlugin;

public final class dm extends JavaPlugin
{
	public void onEnable()
	{
		System.out.println("DankMemer is onlineee ;D");
		System.out.println("§6DankMemer:");
		System.out.println("§aAll ideas are from the Discord Bot: Dank Memer");
		System.out.println("§aso please check out the boys there! https://dankmemer.lol");
		System.out.println("§aEnjoy! :D");
		// getCommand returns null for a name not declared in the plugin's descriptor. Every name
		// bound here must be declared there, or setExecutor throws a NullPointerException and
		// enabling fails.
		getCommand("ban").setExecutor(new BannCommand());
		getCommand("kick").setExecutor(new KickCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("gamemode").setExecutor(new GamemodeCommand());
		getCommand("choose").setExecutor(new ChooseCommand());
		getCommand("waifu").setExecutor(new WaifuCommand());
		getCommand("fakeid").setExecutor(new FakeIDCommand());
		getCommand("casino").setExecutor(new CasinoCommand());
		// The money command is served by EconomySystem, and the shop, data and profile commands by
		// classes in the gui and data packages, not the commands packages.
		getCommand("money").setExecutor(new EconomySystem());
		getCommand("pay").setExecutor(new PayCommand());
		getCommand("work").setExecutor(new WorkCommand());
		getCommand("lottery").setExecutor(new LotteryCommand());
		getCommand("shop").setExecutor(new Shop());
		getCommand("riskywork").setExecutor(new RiskyWorkCommand());
		getCommand("enderchest").setExecutor(new EnderchestCommand());
		getCommand("howsimp").setExecutor(new HowSimpCommand());
		getCommand("invsee").setExecutor(new InvseeCommand());
		getCommand("pp").setExecutor(new PPCommand());
		getCommand("refreshscoreboard").setExecutor(new RefreshScoreboardCommand());
		getCommand("reputation").setExecutor(new ReputationCommand());
		getCommand("scoreboard").setExecutor(new ScoreboardCommand());
		getCommand("vanish").setExecutor(new VanishCommand());
		getCommand("data").setExecutor(new DataSystem());
		getCommand("profile").setExecutor(new Profile());
		
		// Listeners are registered with this plugin as owner, so Bukkit drops them when the plugin
		// is disabled.
		getServer().getPluginManager().registerEvents(new OnClickShop(), this);
		getServer().getPluginManager().registerEvents(new PlayerChat(), this);
		// This FakeIDShop instance only listens for events; FakeIDCommand builds its own instance
		// on each run to read FakeID counts.
		getServer().getPluginManager().registerEvents(new FakeIDShop(), this);
		getServer().getPluginManager().registerEvents(new JoinEvent(), this);
		getServer().getPluginManager().registerEvents(new OnClickProfile(), this);
	}
	
	/**
	 * Only logs; no state is saved or released here.
	 */
	public void onDisable()
	{
		System.out.println("DankMemer is off :C");
	}
}
