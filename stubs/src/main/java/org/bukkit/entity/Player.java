// A stand-in, not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** What the player is shown or hears is printed, a line each. */
public class Player extends CommandSender {
    public final String name;
    public final World world;
    public final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, World world) {
        this.name = name;
        this.world = world;
    }

    public World getWorld() { return world; }
    public PlayerInventory getInventory() { return inventory; }
    public Location getLocation() { return new Location(); }

    /** The first item given is held in hand; an empty hand holds air, id 0. */
    public ItemStack getItemInHand() {
        return new ItemStack(inventory.items.isEmpty() ? 0 : inventory.items.get(0));
    }

    public void openInventory(Inventory inventory) {
        System.out.println(name + " opens \"" + inventory.title + "\"");
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }
}
