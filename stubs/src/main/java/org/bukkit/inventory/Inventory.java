// A stand-in, not the real Bukkit API.
package org.bukkit.inventory;

public class Inventory {
    public final String title;

    public Inventory(String title) {
        this.title = title;
    }
}
