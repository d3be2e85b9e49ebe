/*
 * Registers the listener, picks a normal world to watch, and runs a repeating sync task that tells
 * players carrying item 347 when day turns to night or back. The /clock command hands the sending
 * player to ClockOpen.Open. onEnable seeds lasttime, and the task flips it on each crossing.
 */
package com.gmail.michal.jankovic59.clock;

import com.projectteam.bukkitassist.entity.BPlayer;

import org.apache.commons.lang.ArrayUtils;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class myplugin extends JavaPlugin {
	public final ClockListener ClockListener = new ClockListener();
	// 1 = day, 2 = night at the last check
	public int lasttime;
	public int worldid;
	public World scheduledworld;
	
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(ClockListener, this);
		Object[] worlds = getServer().getWorlds().toArray();
		// When several worlds are NORMAL, each match overwrites the last, so the final one in the
		// server's list is the one watched.
		for (worldid = 0; worldid < worlds.length; worldid++) {
			if (((World) worlds[worldid]).getEnvironment() == World.Environment.NORMAL) {
				scheduledworld = ((World) worlds[worldid]);
				// Seeding from the current time with the same 12500 threshold the task uses keeps
				// a transition from firing on its first run.
				if (scheduledworld.getTime() <= 12500) {
					lasttime = 1;
				} else {
					lasttime = 2;
				}
			}
		}
		// The task first runs after 50 ticks and then every 100, so a crossing is noticed up to
		// 100 ticks late.
		getServer().getScheduler().scheduleSyncRepeatingTask(this,
				new Runnable() {
					public void run() {
						Object[] onlineplayers = getServer()
								.getOnlinePlayers();
						// The player list is re-read on each run. Only players who are also in the
						// online list and carry item 347 are notified.
						Object[] players = scheduledworld.getPlayers().toArray();
						if (lasttime == 1) {
							if (scheduledworld.getTime() > 12500) {
								for (int i = 0; i < players.length; i++) {
									// 347 is the clock item id
									if (ArrayUtils
											.contains(onlineplayers, players[i])
											&& ((Player) players[i])
													.getInventory().contains(
															347) == true) {
										BPlayer.openCustomInventory(
												((Player) players[i]), ChatColor.RED
														+ "Night time!");
										((Player) players[i]).playSound(
										        ((Player) players[i]).getLocation(),
										        Sound.WOLF_HOWL, 10.0f, 1.0f);
									}
								}
								// The flip comes after the loop, so each crossing sends its
								// message once and not on every later run.
								lasttime = 2;
							}
						} else if (lasttime == 2) {
							if (scheduledworld.getTime() <= 12500) {
								for (int i = 0; i < players.length; i++) {
									if (ArrayUtils
											.contains(onlineplayers, players[i])
											&& ((Player) players[i])
													.getInventory().contains(
															347) == true) {
										BPlayer.openCustomInventory(
												((Player) players[i]), ChatColor.RED
														+ "Day time!");
										((Player) players[i]).playSound(
										        ((Player) players[i]).getLocation(),
										        Sound.LEVEL_UP, 10.0f, 1.0f);
									}
								}
								lasttime = 1;
							}
						}
					}
				}, 50, 100);
	}

	public void onDisable() {
		getServer().getScheduler().cancelTasks(this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("clock")) {
			if (!(sender instanceof Player)) {
				// Non-player senders get no output, and returning true keeps Bukkit from printing
				// the usage text.
				return true;
			}
			Player player = (Player) sender;
			ClockOpen.Open(player);
			return true;
		} else {
			return false;
		}
	}
}
