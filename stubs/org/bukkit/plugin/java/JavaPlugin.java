// Stand-in for Bukkit's JavaPlugin: reads config.yml from the class path.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.util.PropertyResourceBundle;
import org.bukkit.Bukkit;

public class JavaPlugin {

    public void onEnable() {}
    public void saveDefaultConfig() {}
    public Bukkit getServer() { return Bukkit.getServer(); }

    public PropertyResourceBundle getConfig() {
        try {
            // Parsed as properties, not YAML, and reread on every call.
            return new PropertyResourceBundle(getClass().getResourceAsStream("/config.yml"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
