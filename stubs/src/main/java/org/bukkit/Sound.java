// A stand-in, not the real Bukkit API.
package org.bukkit;

public enum Sound { WOLF_HOWL, LEVEL_UP, CHICKEN_IDLE }
