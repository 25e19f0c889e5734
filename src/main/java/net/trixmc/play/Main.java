/*
 * Plugin entry point: enabling it writes the default config, opens the BungeeCord outgoing
 * channel, registers the death listener with a reference back to the plugin, and sets the phase to
 * ROUND. Its helpers empty a player's inventory or ask the proxy to move that player to another
 * server.
 */
package net.trixmc.play;

import events.death;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public String prefix = "§8[§6Play§8] §7";

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        getServer().getPluginManager().registerEvents(new death(this), this);
        Gamestate.setGamestate(Gamestate.ROUND);
    }

    public void clearInv(Player player) {
        player.getInventory().clear();
    }

    public void tpToFallBackServer(Player player, String server) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            // Connect followed by the server name, each as a length-prefixed UTF string, is the
            // BungeeCord request to switch this player's server.
            out.writeUTF("Connect");
            out.writeUTF(server);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        player.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }
}
