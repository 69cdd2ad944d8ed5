/*
 * Runs the plugin through Server.main for one player and checks the printed join, chat, command
 * and quit lines, in order.
 */
package net.belvoria.messageslite;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class MessagesLiteTest
{
	@Test
	public void startRunsEachJob() throws Exception
	{
		new File("target/plugins/MessagesLite/config.yml").delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The % and $ would break String.format unless passed as an argument.
		Server.main(new String[] {"Alex", "50% off $5"});
		assertEquals("&eAlex joined the game.\n&7Alex&f: 50% off $5\n&eMessagesLite version 1.0 by Quillmaker.\n&eAlex left the game.\n",
				out.toString("UTF-8").replace('\u00a7', '&'));
	}
}
