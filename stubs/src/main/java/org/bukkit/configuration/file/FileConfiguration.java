// Stand-in for Bukkit's FileConfiguration and its options.
package org.bukkit.configuration.file;

public class FileConfiguration {

    public FileConfiguration options() {
        return this;
    }

    public boolean copyDefaults() {
        return false;
    }
}
