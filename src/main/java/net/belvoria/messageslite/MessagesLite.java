/*
 * Bukkit plugin that rewrites join and quit messages and the chat format from config templates.
 * Each template has '&' color codes turned into chat colors and then player placeholders filled
 * in. onEnable registers the event handlers and caches the configuration that they read. The
 * messageslite command reports the plugin version.
 */
package net.belvoria.messageslite;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MessagesLite extends JavaPlugin implements Listener {
	
	
	/* Configuration */
	private FileConfiguration configuration;
	
	/* onEnable() */
	public void onEnable() 
	{
		// The handlers read the configuration field set below.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		// Writes the bundled config.yml only when no file exists yet, so a server's own edits are
		// kept.
		saveDefaultConfig();
		// Every handler reads this cached copy, not the file on disk.
		configuration = getConfig();
		
	}
	
	/* onCommand() */
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args)
	{
		// Other commands get false, so Bukkit shows their usage text.
		if(command.getName().equalsIgnoreCase("messageslite"))
		{
			commandSender.sendMessage(ChatColor.YELLOW + "MessagesLite version " + this.getDescription().getVersion() + " by Quillmaker.");
			return true;
		}
		
		return false;
	}
	
	/* onPlayerJoin() */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent joinEvent)
	{
		String message = configuration.getString("messages.join");
		// Colors are replaced before variables, so an '&' inside a display name stays literal
		// text.
		message = replaceColors(message);
		message = replaceVars(message, joinEvent.getPlayer());
		joinEvent.setJoinMessage(message);
	}
	
	/* onPlayerQuit() */
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent quitEvent)
	{
		String message = configuration.getString("messages.quit");
		message = replaceColors(message);
		message = replaceVars(message, quitEvent.getPlayer());
		quitEvent.setQuitMessage(message);
	}
	
	/* onPlayerChat() */
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent chatEvent)
	{
		String format = configuration.getString("chat.format");
		format = replaceColors(format);
		// Let the chat event fill in the display name too, as a nickname may hold '%'
		format = format.replace("%displayname%", "%1$s");
		format = replaceVars(format, chatEvent.getPlayer());
		// Let the chat event fill in the message itself, so '%' or '$' typed by players can't break the format
		format = format.replace("%message%", "%2$s");
		// Bukkit fills %1$s with the display name and %2$s with the message, so "&7%displayname%:
		// %message%" ends up as the gray code followed by "%1$s: %2$s".
		chatEvent.setFormat(format);
	}
	
	/* replaceColors() */
	public String replaceColors(String toReplace)
	{
		// replaceAll reads a regex, but these patterns and color strings hold no special
		// characters, so each works as a plain replace. Only lowercase codes match, so "&A" is
		// left unchanged.
		toReplace = toReplace.replaceAll("&0", ChatColor.BLACK + "");
		toReplace = toReplace.replaceAll("&1", ChatColor.DARK_BLUE + "");
		toReplace = toReplace.replaceAll("&2", ChatColor.DARK_GREEN + "");
		toReplace = toReplace.replaceAll("&3", ChatColor.DARK_AQUA + "");
		toReplace = toReplace.replaceAll("&4", ChatColor.DARK_RED + "");
		toReplace = toReplace.replaceAll("&5", ChatColor.DARK_PURPLE + "");
		toReplace = toReplace.replaceAll("&6", ChatColor.GOLD + "");
		toReplace = toReplace.replaceAll("&7", ChatColor.GRAY + "");
		toReplace = toReplace.replaceAll("&8", ChatColor.DARK_GRAY + "");
		toReplace = toReplace.replaceAll("&9", ChatColor.BLUE + "");
		toReplace = toReplace.replaceAll("&a", ChatColor.GREEN + "");
		toReplace = toReplace.replaceAll("&b", ChatColor.AQUA + "");
		toReplace = toReplace.replaceAll("&c", ChatColor.RED + "");
		toReplace = toReplace.replaceAll("&d", ChatColor.LIGHT_PURPLE + "");
		toReplace = toReplace.replaceAll("&e", ChatColor.YELLOW + "");
		toReplace = toReplace.replaceAll("&f", ChatColor.WHITE + "");
		toReplace = toReplace.replaceAll("&k", ChatColor.MAGIC + "");
		toReplace = toReplace.replaceAll("&l", ChatColor.BOLD + "");
		toReplace = toReplace.replaceAll("&m", ChatColor.STRIKETHROUGH + "");
		toReplace = toReplace.replaceAll("&n", ChatColor.UNDERLINE + "");
		toReplace = toReplace.replaceAll("&o", ChatColor.ITALIC + "");
		toReplace = toReplace.replaceAll("&r", ChatColor.RESET + "");
		
		return toReplace;
	}
	
	/* replaceVars() */
	public String replaceVars(String toReplace, Player p)
	{
		// replace is literal, not regex, so names are inserted exactly as returned.
		toReplace = toReplace.replace("%name%", p.getName());
		toReplace = toReplace.replace("%displayname%", p.getDisplayName());
		
		return toReplace;
	}
	
}
