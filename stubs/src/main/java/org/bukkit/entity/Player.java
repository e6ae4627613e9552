// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private boolean op;

    public Player(String name) {
        this.name = name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public void setOp(boolean value) {
        op = value;
    }

    // Only operators hold a plug-in's permissions, by default
    public boolean hasPermission(String permission) {
        // Ignores the permission asked for; Bukkit checks each permission by name.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
