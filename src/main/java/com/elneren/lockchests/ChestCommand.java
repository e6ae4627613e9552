package com.elneren.lockchests;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/*
    * This class represents the ChestCommand, which is used to lock and unlock chests, and executes every time a player
    * enters /chest
 */

public class ChestCommand implements CommandExecutor {

    LockChests main;

    // Gets the instance of LockChests and sets it as main
    ChestCommand(LockChests main) {
        this.main = main;
    }

    //Executes every time a player enters /chest into the chat
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (player.hasPermission("lockchests.use")) {
                // Only exactly one argument, matched case-sensitively, arms a selection; anything
                // else prints usage and leaves any earlier selection untouched.
                if (args.length == 1 && (args[0].equals("lock") || args[0].equals("unlock"))) {
                    //chest tells if the command /chest was correctly entered, and the player will lock or unlock a chest
                    main.chest = true;
                    // Only one selection is held at a time, so a /chest from another player
                    // replaces this player's pending one.
                    main.chestPlayer = player.getUniqueId();
                    if (args[0].equals("lock")) {
                        //locks the chest
                        main.lock = true;
                        // Both flags are always set together so exactly one is true, because
                        // onBlockBreak tests lock before unlock.
                        main.unlock = false;
                        player.sendMessage(ChatColor.GREEN + "Click the chest you would like to lock.");
                    } else {
                        //unlocks the chest
                        main.unlock = true;
                        main.lock = false;
                        player.sendMessage(ChatColor.GREEN + "Click the chest you would like to unlock.");
                    }
                    return true;
                } else {
                    player.sendMessage(ChatColor.RED + "Usage: /chest <lock/unlock>");
                }
            } else {
                player.sendMessage(ChatColor.RED + "You can't do that!");
            }
        } else {
            System.out.println("Only players can execute this command!");
        }
        // Every other path returns false, so Bukkit also shows the plugin.yml usage text.
        return false;
    }
}
