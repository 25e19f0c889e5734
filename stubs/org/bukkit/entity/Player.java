// Stand-in for a Bukkit player: prints what happens to it.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class Player {

    String name;
    double health;
    Player killer;

    public Player(String name, double health, Player killer) {
        this.name = name;
        this.health = health;
        this.killer = killer;
        Bukkit.getOnlinePlayers().add(this);
    }

    public String getName() { return name; }
    public double getHealth() { return health; }
    public Player getKiller() { return killer; }
    public Player spigot() { return this; }
    /**
     * Bukkit returns a separate PlayerInventory; here the player itself stands in, so clear() logs
     * on it.
     */
    public Player getInventory() { return this; }
    public void respawn() { Bukkit.log(name + " respawned"); }
    public void clear() { Bukkit.log(name + " emptied"); }
    public void sendMessage(String m) { Bukkit.log(name + " < " + m); }
    public void sendPluginMessage(Object plugin, String channel, byte[] bytes) { Bukkit.log(name + " > " + channel + " " + new String(bytes)); }
}
