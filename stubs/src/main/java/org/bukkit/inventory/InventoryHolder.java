// A stand-in, not the real Bukkit API.
package org.bukkit.inventory;

public class InventoryHolder {}
