// A stand-in, not the real BukkitAssist.
package com.projectteam.bukkitassist.entity;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BPlayer {
    /** Opens for the player an empty inventory with that title. */
    public static void openCustomInventory(Player player, String title) {
        player.openInventory(Bukkit.createInventory(null, 0, title));
    }
}
