/*
 * Handles player deaths: drops and the death message are always suppressed, and during a round the
 * first death with a player killer ends the game. The victim is respawned and cleared, the killer
 * is announced as winner through configured messages and an optional console command, then players
 * are moved to the fall-back server and the server stops. Game phase is shared through the static
 * Gamestate.
 */
package events;

import net.trixmc.play.Gamestate;
import net.trixmc.play.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class death implements Listener {

    /**
     * Plugin instance used as scheduler owner and as source of config, prefix and
     * inventory/transfer helpers.
     */
    Main main;
    public death(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e)
    {
        Player victim = e.getEntity();
        // Null when no player caused the death, in which case the round goes on with no winner.
        Player killer = victim.getKiller();

        e.getDrops().clear();
        e.setDeathMessage(null);

        if(Gamestate.getCurrentGamestate()== Gamestate.ROUND) {
            // Respawn the victim shortly after death and wipe their inventory
            Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
                @Override
                public void run() {
                    victim.spigot().respawn();
                    main.clearInv(victim);
                }
            }, 3L);
            if (killer == null) return;
            double killerHealth = killer.getHealth();
            // Health counts half-hearts, so the cast truncates, e.g. 7.0 health gives 3 hearts.
            int killerHearts = (int) (killerHealth / 2);
            victim.sendMessage(main.prefix+"§eYour killer §3" + killer.getName() + " §ehad §c" + killerHearts + "§c§l♥ §eleft!");
            killer.sendMessage(main.prefix+"§eYou killed §3" + victim.getName() + " §ewith §c" + killerHearts + "§c§l♥ §eleft!");

            // Leaving ROUND here means any later death no longer passes the check above, so only
            // the first kill in a round picks a winner.
            Gamestate.setGamestate(Gamestate.FINISHING);

            // A configured value of "disabled" skips the command; otherwise %winner% becomes the
            // killer's name.
            if (!"disabled".equals(main.getConfig().getString("Game.Winner-executed-commands"))) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), main.getConfig().getString("Game.Winner-executed-commands").replace("%winner%", killer.getName()));
            }

            Bukkit.broadcastMessage(" ");
            // Turns & colour codes into § codes and fills %player% with the killer's name.
            Bukkit.broadcastMessage(main.prefix+main.getConfig().getString("Messages.win").replace("&","§").replace("%player%",killer.getName()));
            Bukkit.broadcastMessage(" ");
            Bukkit.broadcastMessage(main.prefix+main.getConfig().getString("Messages.restart").replace("&","§"));
            main.clearInv(victim);
            main.clearInv(killer);

            // Send everyone to the fall-back server, then stop the server
            Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
                @Override
                public void run() {
                    for (Player player : Bukkit.getOnlinePlayers())
                    {
                        main.tpToFallBackServer(player, main.getConfig().getString("Game.fall-back-server"));
                        Gamestate.setGamestate(Gamestate.RESTARTING);
                    }
                }
            },200L);
            // Runs 40 ticks after the transfer task, giving transfers time before the shutdown.
            Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
                @Override
                public void run() {
                    Bukkit.shutdown();
                }
            },240L);
        }


    }
}
