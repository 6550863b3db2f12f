package me.norlara.iworldpanel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.stream.Stream;
import org.junit.Test;
import server.StandInServer;

public class MainTest {
	private static final String[] NAMES = {"iworldpanel", "save", "clear", "seed", "players", "tree", "maxheight", "explode", "zap"};
	private static final String UNUSABLE = "This command is temporarily unusable! It will be usable very soon! :)\n";

	private static String run(String input, String... args) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			StandInServer.main(args);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Colour codes print as a section sign plus one character, so removing each such pair lets
		// output match plain literals.
		return printed.toString(UTF_8).replaceAll("\u00a7.", "");
	}

	private static String reply(String subcommand) throws Exception {
		// The seed -4172 is what the seed test expects back, and the player holds only this
		// subcommand's permission, so each test also shows no other permission is needed.
		return run("/iwp " + subcommand + "\n", "-4172", "iworldpanel." + subcommand);
	}

	private static String[] allPermissionsBut(String left) {
		// The leading "1" fills the seed slot; passing "" excludes no name and so grants every
		// permission.
		return Stream.concat(Stream.of("1"), Stream.of(NAMES).filter(name -> !name.equals(left)).map(name -> "iworldpanel." + name)).toArray(String[]::new);
	}

	@Test
	public void enablingAndDisablingLog() throws Exception {
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		Handler handler = new StreamHandler(logged, new SimpleFormatter());
		Logger.getLogger(Main.class.getName()).addHandler(handler);
		run("", "1");
		// StreamHandler buffers records, so without this flush the log bytes may still be empty
		// when matched.
		handler.flush();
		assertTrue(logged.toString().matches("(?s).*iWorldPanel 1.0 Has Been Enabled!.*iWorldPanel 1.0 Has Been Disabled!.*"));
	}

	@Test
	public void helpListsEverySubcommandUnderBothNames() throws Exception {
		String help = run("/iwp\n", "1", "iworldpanel.iworldpanel");
		assertEquals(help, run("/iworldpanel\n", "1", "iworldpanel.iworldpanel"));
		// Nine output lines in all, the header included.
		assertEquals(9, help.split("\n").length);
		assertTrue(help.startsWith("----=[ iWorldPanel ]=----\n"));
	}

	@Test
	public void save() throws Exception {
		assertEquals("World saved.\nWorld world saved.\n", reply("save"));
	}

	@Test
	public void clear() throws Exception {
		assertEquals(UNUSABLE, reply("clear"));
	}

	@Test
	public void seed() throws Exception {
		assertEquals("The seed for your world is: -4172\n", reply("seed"));
	}

	@Test
	public void players() throws Exception {
		assertEquals(UNUSABLE, reply("players"));
	}

	@Test
	public void tree() throws Exception {
		assertEquals("A tree was spawned at your location.\nWorld world: a TREE tree at 8.5, 64.0, 8.5\n", reply("tree"));
	}

	@Test
	public void maxheight() throws Exception {
		assertEquals("The maximum height for your world is: 256\n", reply("maxheight"));
	}

	@Test
	public void explode() throws Exception {
		assertEquals("Kaboom!\nWorld world: an explosion of power 4.0 at 8.5, 64.0, 8.5\n", reply("explode"));
	}

	@Test
	public void zap() throws Exception {
		assertEquals("Zap!\nWorld world: lightning at 8.5, 64.0, 8.5\n", reply("zap"));
	}

	@Test
	public void eachCommandWithoutItsOwnPermissionIsRefused() throws Exception {
		for (String name : NAMES) {
			// The "iworldpanel" permission guards the bare command, so that entry is typed without
			// a subcommand.
			String line = name.equals("iworldpanel") ? "/iwp\n" : "/iwp " + name + "\n";
			// The trailing "/iwp" is the server stub's usage line, sent because onCommand returned
			// false after the refusal.
			assertEquals(name, "You cannot do this!\n/iwp\n", run(line, allPermissionsBut(name)));
		}
	}

	@Test
	public void consoleUnknownSubcommandsAndExtraWordsGetOnlyTheUsage() throws Exception {
		// The first two lines lack "/", so the console sender gets them; all five, each from the
		// console or the player, end in usage only.
		assertEquals("/iwp\n".repeat(5), run("iwp save\niwp\n/iwp nothing\n/iwp save now\n/iwp zap zap\n", allPermissionsBut("")));
	}
}
