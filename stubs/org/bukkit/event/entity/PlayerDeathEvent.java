// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerDeathEvent {

    Player entity;
    List<Object> drops = new ArrayList<>();

    public PlayerDeathEvent(Player entity) { this.entity = entity; }
    public Player getEntity() { return entity; }
    public List<Object> getDrops() { return drops; }
    /**
     * Only logs here; Bukkit keeps the message for broadcast.
     */
    public void setDeathMessage(String m) { Bukkit.log("Death message: " + m); }
}
