// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent
{
	public PlayerJoinEvent(Player player)
	{
		super(player);
	}

	/**
	 * Null until a listener sets it.
	 */
	public String getJoinMessage()
	{
		return text;
	}

	public void setJoinMessage(String text)
	{
		this.text = text;
	}
}
