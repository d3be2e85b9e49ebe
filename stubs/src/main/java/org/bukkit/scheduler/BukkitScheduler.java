// A stand-in, not the real Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private record Task(JavaPlugin plugin, Runnable runnable, long start, long period) {}

    private final List<Task> tasks = new ArrayList<>();
    private long ticks;

    /**
     * Returns no task id, unlike Bukkit, whose call returns an int id.
     */
    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
        tasks.add(new Task(plugin, runnable, ticks + delay, period));
    }

    public void cancelTasks(JavaPlugin plugin) {
        tasks.removeIf(task -> task.plugin == plugin);
    }

    /** One tick passes: the tasks that are due run. */
    public void tick() {
        ticks++;
        for (Task task : new ArrayList<>(tasks)) {
            if (ticks >= task.start && (ticks - task.start) % task.period == 0) {
                task.runnable.run();
            }
        }
    }
}
