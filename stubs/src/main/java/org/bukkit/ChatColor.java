// Stand-in for Bukkit's ChatColor, printed as its colour code.
package org.bukkit;

public enum ChatColor {
    GREEN, RED;

    @Override
    public String toString() {
        return this == GREEN ? "\u00a7a" : "\u00a7c";
    }
}
