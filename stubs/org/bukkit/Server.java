// Stand-in for a Bukkit server: runs the plugin for one player.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	/* main() */
	public static void main(String[] args) throws Exception
	{
		// Bukkit's Server has no main; this enables plugin.yml's main class, then replays join,
		// chat, command and quit.
		String main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getString("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		PluginManager manager = Bukkit.getServer().getPluginManager();
		Player player = () -> args[0];
		System.out.println(manager.callEvent(new PlayerJoinEvent(player)).getJoinMessage());
		String format = manager.callEvent(new AsyncPlayerChatEvent(player)).getFormat();
		System.out.println(String.format(format, player.getDisplayName(), args[1]));
		plugin.onCommand(System.out::println, () -> "messageslite", "messageslite", new String[0]);
		System.out.println(manager.callEvent(new PlayerQuitEvent(player)).getQuitMessage());
	}
}
