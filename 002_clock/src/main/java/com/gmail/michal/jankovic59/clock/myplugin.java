/*
 * Registers the clock listener, watches one overworld for the switch between day and night, and
 * serves the /clock command through ClockOpen.Open. onEnable chooses the watched world and seeds
 * lasttime from that world's current time. A repeating task then compares the time with the
 * 12500-tick boundary. On each change it alerts the players in that world who carry item 347 and
 * flips lasttime, so each transition is announced once.
 */
package com.gmail.michal.jankovic59.clock;

import org.apache.commons.lang.ArrayUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class myplugin extends JavaPlugin {
    public final ClockListener ClockListener = new ClockListener();
    // 1 = day, 2 = night
    public int lasttime;
    public int worldid;
    public World scheduledworld;
    @Override
    public void onEnable() {
        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(ClockListener, this);
        Object[] worlds = this.getServer().getWorlds().toArray();
        // The field worldid doubles as the loop counter. When several worlds have the NORMAL
        // environment, the last one in the list is kept, and a time at or below 12500 counts as
        // day.
        for (worldid = 0; worldid < worlds.length; worldid++) {
            if (((World) worlds[worldid]).getEnvironment() == World.Environment.NORMAL) {
                scheduledworld = (World) worlds[worldid];
                if (scheduledworld.getTime() <= 12500) {
                    lasttime = 1;
                } else {
                    lasttime = 2;
                }
            }
        }
        // Notifies players holding a clock (item 347) when day turns to night and back
        this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // Only players who are both in the watched world and in the online list are
                // alerted. ArrayUtils.contains does the check by comparing with equals.
                Object[] onlineplayers = getServer().getOnlinePlayers();
                Object[] players = scheduledworld.getPlayers().toArray();
                if (lasttime == 1) {
                    // The task starts after 50 ticks and repeats every 100 ticks, so a change is
                    // noticed up to 100 ticks after it happens.
                    if (scheduledworld.getTime() > 12500) {
                        for (int i = 0; i < players.length; i++) {
                            if (ArrayUtils.contains(onlineplayers, players[i]) == true) {
                                if (((Player) players[i]).getInventory().contains(347) == true) {
                                    Inventory inv = Bukkit.createInventory(null, 0, ChatColor.RED + "Night time!");
                                    ((Player) players[i]).openInventory(inv);
                                    ((Player) players[i]).playSound(((Player) players[i]).getLocation(), Sound.WOLF_HOWL, 10, 1);


                                }
                            }
                        }
                        // Flipping the state after the loop stops the same night from being
                        // announced again on later runs.
                        lasttime = 2;
                    }
                } else if (lasttime == 2) {
                    if (scheduledworld.getTime() <= 12500) {
                        for (int i = 0; i < players.length; i++) {
                            if (ArrayUtils.contains(onlineplayers, players[i]) == true) {
                                if (((Player) players[i]).getInventory().contains(347) == true) {
                                    Inventory inv = Bukkit.createInventory(null, 0, ChatColor.RED + "Day time!");
                                    ((Player) players[i]).openInventory(inv);
                                    ((Player) players[i]).playSound(((Player) players[i]).getLocation(), Sound.CHICKEN_IDLE, 10, 1);


                                }
                            }
                        }
                        lasttime = 1;
                    }
                }

            }

        }, 50L, 100L);



    }


    @Override
    public void onDisable() {
        // Cancels every task this plugin scheduled, including the day and night watcher.
        this.getServer().getScheduler().cancelTasks(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Other command names return false, so Bukkit treats them as unhandled. For clock, a
        // sender that is not a player gets no output, but the method still returns true.
        if (cmd.getName().equalsIgnoreCase("clock")) {
            if (!(sender instanceof Player)) {
                return true;
            }
            Player player = (Player) sender;
            ClockOpen.Open(player);

            return true;
        }
    return false;
 }

}
