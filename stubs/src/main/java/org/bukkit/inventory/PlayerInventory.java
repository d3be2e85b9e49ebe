// A stand-in, not the real Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    public final List<Integer> items = new ArrayList<>();

    public boolean contains(int itemId) { return items.contains(itemId); }
}
