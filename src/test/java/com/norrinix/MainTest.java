/*
 * Each test runs whole sessions through Server.main, feeding newline-joined command lines on
 * standard input and capturing standard output, then compares the full transcript, colour codes
 * included, with one expected string. A session ends at a "stop" line or at the end of input, and
 * the closing message comes from onDisable, so every expected string starts with ON and ends with
 * OFF. The config file is deleted before each test, so each test's first session starts from the
 * bundled copy.
 */
package com.norrinix;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Types console lines into the stand-in server, which loads the plug-in from plugin.yml. */
class MainTest {
	static final Path CONFIG = Path.of("plugins/PremiumChatManager/config.yml");
	static final String ON = "§9[PremiumChatManager] §aPlugin has been enabled!\n";
	static final String OFF = "§9[PremiumChatManager] §cPlugin has been disabled!\n";
	static final String DENIED = "§cNo permission.\n";

	@BeforeEach
	void freshDataFolder() throws Exception {
		// Without this, a file edited by an earlier test, such as one switching every command off,
		// would carry over into the next session.
		Files.deleteIfExists(CONFIG);
	}

	static String session(InputStream lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(lines);
		// UTF-8 on both sides keeps the § colour prefix intact when the captured bytes are turned
		// back into text.
		System.setOut(new PrintStream(out, true, UTF_8));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		return out.toString(UTF_8);
	}

	static InputStream lines(String... lines) {
		return new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes(UTF_8));
	}

	@Test
	void startWritesConfigKeepsAnEditedOneAndCommandsSwitchOff() throws Exception {
		// The "stop" line ends the loop before "broadcast unread" runs, so only the enable and
		// disable messages appear.
		assertEquals(ON + OFF, session(lines("stop", "broadcast unread")));
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), UTF_8), Files.readString(CONFIG));
		String off = "Command-Enable: {Chatclear: {Enable: false}, Premiumchat: {Enable: false}, Broadcast: {Enable: false}}\n";
		Files.writeString(CONFIG, off);
		assertEquals(ON + "§c/chatclear is off.\n§c/premiumchat is off.\n§c/broadcast is off.\n" + OFF,
				session(lines("chatclear global", "premiumchat help", "broadcast hi")));
		// The second start does not overwrite the edited file.
		assertEquals(off, Files.readString(CONFIG));
	}

	@Test
	void chatclear() throws Exception {
		String steve = "[Steve] ", alex = "[Alex] ", notFound = "§cPlayer not found.\n";
		// A global clear sends an empty line to each player and then the console, for 100 rounds,
		// while clearing one player or the sender's own chat sends that one sender 100 lines of a
		// single space.
		assertEquals(ON + steve + DENIED + alex + "§e/chatclear <player>\n" + alex + "§e/chatclear global|local\n"
				+ (steve + " \n").repeat(100) + steve + "§aChat cleared by CONSOLE.\n§aCleared.\n" + notFound
				+ alex + DENIED + (alex + " \n").repeat(100) + alex + "§aChat cleared.\n"
				+ (steve + "\n" + alex + "\n\n").repeat(100)
				+ steve + "§aChat cleared by CONSOLE.\n" + alex + "§aChat cleared by CONSOLE.\n§aChat cleared by CONSOLE.\n"
				+ steve + "[local, global]\n" + OFF,
				session(lines("join Steve", "join Alex premiumchat.chatclear.help premiumchat.chatclear.local",
						"as Steve chatclear", "as Alex chatclear", "chatclear Steve", "chatclear Nobody",
						"as Alex chatclear local", "chatclear global", "as Steve chatclear \t")));
	}

	@Test
	void premiumchatReloadsAnEditedConfig() throws Exception {
		// The config is rewritten only when the reader first pulls from this stream, which happens
		// after the earlier lines' bytes are used up, so the reloads that follow see
		// Reload-Message: edited.
		InputStream edit = new InputStream() {
			InputStream rest;

			public int read() throws java.io.IOException {
				if (rest == null) {
					Files.writeString(CONFIG, "Reload-Message: edited\n");
					rest = lines("premiumchat reload", "premiumchat reload");
				}
				return rest.read();
			}
		};
		assertEquals(ON + "[Steve] §e/premiumchat help|reload\n[Steve] §e/broadcast <message>\n[Steve] " + DENIED
				+ "§c/premiumchat <help|reload>\n[help, reload]\n§aReloaded.\n§aReloaded.\nedited\n" + OFF,
				session(new SequenceInputStream(lines("join Steve premiumchat.help", "as Steve premiumchat HELP",
						"as Steve premiumchat reload", "premiumchat", "premiumchat \t", "premiumchat reload"), edit)));
	}

	@Test
	void broadcast() throws Exception {
		assertEquals(ON + "[Steve] §6[Broadcast] §fhi §aall \n§6[Broadcast] §fhi §aall \n[Steve] " + DENIED
				+ "[Steve] §6[Broadcast] §fop \n[Op] §6[Broadcast] §fop \n§6[Broadcast] §fop \n§c/broadcast <message>\n" + OFF,
				session(lines("join Steve", "broadcast hi &aall", "as Steve broadcast hi", "join Op premiumchat.*",
						"as Op broadcast op", "broadcast")));
	}
}
