// A stand-in, not the real Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public class World {
    public enum Environment { NORMAL, NETHER, THE_END }

    public final String name;
    public final Environment environment;
    public final List<Player> players = new ArrayList<>();
    public long time;
    public boolean storm, thundering;

    public World(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    /**
     * Returns the stored value unchanged, while Bukkit's getTime stays within 0 to 23999.
     */
    public long getTime() { return time; }
    public boolean hasStorm() { return storm; }
    public boolean isThundering() { return thundering; }
    public Environment getEnvironment() { return environment; }
    public List<Player> getPlayers() { return players; }
}
