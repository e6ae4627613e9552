// Stand-in for Bukkit's JavaPlugin, set up by StandInServer.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    // Set by StandInServer from plugin.yml
    File dataFolder;
    final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {
    }

    public void onDisable() {
    }

    public FileConfiguration getConfig() {
        return new FileConfiguration();
    }

    // Copies the jar's config.yml into the plug-in's folder, unless it is there
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try {
                dataFolder.mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }
}
