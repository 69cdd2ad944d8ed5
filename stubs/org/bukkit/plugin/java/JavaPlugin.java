// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final File configFile = new File("target/plugins/" + description.getString("name"), "config.yml");

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public void saveDefaultConfig()
	{
		configFile.getParentFile().mkdirs();
		if (!configFile.exists())
			try (InputStream in = getClass().getResourceAsStream("/config.yml"))
			{
				Files.copy(in, configFile.toPath());
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
	}

	/**
	 * Rereads the file each call, throwing if absent; Bukkit caches it and falls back to jar
	 * defaults.
	 */
	public FileConfiguration getConfig()
	{
		try (InputStream in = new FileInputStream(configFile))
		{
			return new FileConfiguration(in);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
