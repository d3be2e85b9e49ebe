// A stand-in, not the real Bukkit server: it loads one plug-in and reads console lines.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.World.Environment;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<World> worlds = List.of(new World("world", Environment.NORMAL),
            new World("world_nether", Environment.NETHER), new World("world_the_end", Environment.THE_END));
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private JavaPlugin plugin;
    private Map<String, Object> commands;

    public PluginManager getPluginManager() { return pluginManager; }
    public List<World> getWorlds() { return worlds; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public Player[] getOnlinePlayers() { return players.values().toArray(new Player[0]); }

    /** Reads plugin.yml, creates the plug-in's main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        commands = (Map<String, Object>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.onEnable();
    }

    /** Runs one console line; false after stop. */
    public boolean run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        Player player = players.get(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "join":
                World world = worlds.stream().filter(w -> w.name.equals(words.length > 2 ? words[2] : "world"))
                        .findFirst().get();
                player = new Player(words[1], world);
                players.put(player.name, player);
                world.players.add(player);
                break;
            case "give":
                player.inventory.items.add(Integer.parseInt(words[2]));
                break;
            case "use":
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
                break;
            case "time":
                worlds.forEach(w -> w.time = Long.parseLong(words[2]));
                break;
            case "weather":
                worlds.get(0).storm = !words[1].equals("clear");
                worlds.get(0).thundering = words[1].equals("thunder");
                break;
            case "wait":
                for (long tick = Long.parseLong(words[1]); tick > 0; tick--) {
                    worlds.forEach(w -> w.time = (w.time + 1) % 24000);
                    scheduler.tick();
                }
                break;
            case "as":
                command(player, Arrays.copyOfRange(words, 2, words.length));
                break;
            case "stop":
                plugin.onDisable();
                return false;
            default:
                command(new CommandSender(), words);
        }
        return true;
    }

    private void command(CommandSender sender, String[] words) {
        if (!commands.containsKey(words[0])) {
            System.out.println("Unknown command.");
            return;
        }
        try {
            // The boolean from onCommand is ignored here, unlike Bukkit, which sends the sender
            // the command's usage text from plugin.yml when it returns false and a usage is set.
            plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            System.out.println("An internal error occurred while attempting to perform this command: " + e);
        }
    }

    /** java -jar server.jar PLUGIN.jar: console lines come from standard input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        Scanner console = new Scanner(System.in);
        while (server.run(console.hasNextLine() ? console.nextLine() : "stop")) {
        }
    }
}
