// A stand-in, not the real Bukkit API.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Bukkit {
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(title);
    }
}
