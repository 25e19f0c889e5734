// Stand-in for the Minecraft server and its Bukkit API: prints what happens on the server.
package org.bukkit;

import events.death;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import net.trixmc.play.Main;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Bukkit {

    static Bukkit server = new Bukkit();
    static List<Player> players = new ArrayList<>();
    TreeMap<Long, Runnable> tasks = new TreeMap<>();
    Listener listener;

    public static void main(String[] args) {
        new Main().onEnable();
        for (int i = 0; i + 2 < args.length; i += 3) {
            Player killer = args[i + 1].equals("-") ? null : new Player(args[i + 1], Double.parseDouble(args[i + 2]), null);
            ((death) server.listener).onDeath(new PlayerDeathEvent(new Player(args[i], 0, killer)));
        }
        for (Runnable task : server.tasks.values()) {
            task.run();
        }
    }

    public static Bukkit getServer() { return server; }
    public static Bukkit getScheduler() { return server; }
    public static Bukkit getConsoleSender() { return server; }
    public static List<Player> getOnlinePlayers() { return players; }
    public static void broadcastMessage(String m) { log(m); }
    public static void shutdown() { log("Server stopped"); }
    public static void log(String line) { System.out.println(line); }

    public Bukkit getMessenger() { return this; }
    public Bukkit getPluginManager() { return this; }
    public void registerOutgoingPluginChannel(Object plugin, String channel) {}
    public void registerEvents(Listener listener, Object plugin) { this.listener = listener; }
    public void dispatchCommand(Bukkit sender, String command) { log("/" + command); }
    /**
     * Unlike Bukkit's scheduler, a task with an equal delay replaces the earlier one, and tasks
     * only run, in delay order, after main has fed every death.
     */
    public void scheduleSyncDelayedTask(Object plugin, Runnable task, long delay) { tasks.put(delay, task); }
}
