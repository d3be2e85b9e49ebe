/*
 * Drives the plug-in through stub-server console lines and compares what they print: the clock
 * view in each world, the night and day announcements as ticks pass, and a right click with the
 * clock; each test starts from the players joined in start.
 */
package com.gmail.michal.jankovic59.clock;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class ClockTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();

	/**
	 * Clears the buffer first so the result holds only these lines' output.
	 */
	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) server.run(line);
		return out.toString(StandardCharsets.UTF_8);
	}

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server.load(getClass().getClassLoader());
		// Only Steve and Nether hold the clock (347); Alex holds item 1, End nothing.
		run("join Steve", "give Steve 347", "join Alex", "give Alex 1",
				"join Nether world_nether", "give Nether 347", "join End world_the_end");
	}

	@Test
	public void clockShowsTimeAndWeather() throws Exception {
		assertEquals("Steve opens \"06:00 Weather: Clear\"\n", run("as Steve clock"));
		// Expected times fit 1000 ticks an hour from 06:00 at tick 0: 17999 gives 23:59, 18500
		// gives 00:30.
		assertEquals("Steve opens \"23:59 Weather: Rainy\"\n", run("time set 17999", "weather rain", "as Steve clock"));
		assertEquals("Steve opens \"00:30 Weather: Storm\"\n", run("time set 18500", "weather thunder", "as Steve clock"));
		assertEquals("Nether opens \"§k00§r:§kaa§r Weather: Hot\"\n", run("as Nether clock"));
		assertEquals("End opens \"§k00§r:§kaa§r Weather: Unkn§kn\"\n", run("as End clock"));
	}

	@Test
	public void clockCarriersHearDayAndNight() throws Exception {
		assertEquals("Steve opens \"§cNight time!\"\nSteve hears WOLF_HOWL\n", run("time set 12000", "wait 600"));
		// No repeat is expected while night lasts.
		assertEquals("", run("wait 500"));
		assertEquals("Steve opens \"§cDay time!\"\nSteve hears LEVEL_UP\n", run("time set 23000", "wait 1100"));
		assertEquals("", run("stop", "time set 12000", "wait 600"));
	}

	@Test
	public void rightClickWithClockInHandOpensClock() throws Exception {
		assertEquals("Steve opens \"06:00 Weather: Clear\"\n", run("use Steve"));
		assertEquals("", run("use Alex"));
	}
}
