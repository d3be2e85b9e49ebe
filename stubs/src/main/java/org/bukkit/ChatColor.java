// A stand-in, not the real Bukkit API.
package org.bukkit;

public enum ChatColor {
    RED('c'), MAGIC('k'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
