package com.elneren.lockchests;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

/*
    * This class is the main class of the plugin, which starts and disables the plugin, and contains some variables
    * required to lock the chests and prevent others from interacting with the chests.
 */

public final class LockChests extends JavaPlugin implements Listener {

    // Creates a list of inventories being the locked chests. It will be used so to cancel every event where another
    // player (without the lockchests.use permission) will try to interact with the locked chest.
    List<Inventory> chestsLocked = new ArrayList<>();

    // Public so that the /chest executor (ChestCommand) can set the values
    // once executed the lock or unlock commands
    public boolean chest = false;
    public boolean lock = false;
    public boolean unlock = false;

    // The player who entered /chest and whose next click on a chest locks or unlocks it
    UUID chestPlayer;

    @Override
    public void onEnable() {
        System.out.println("################################################");
        System.out.println("#                                              #");
        System.out.println("#           Lock Chests has started!           #");
        System.out.println("#                                              #");
        System.out.println("################################################");
        //Creates the config.yml file
        getConfig().options().copyDefaults();
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(this, this);
        // The command "chest" must be declared in plugin.yml, or getCommand returns null here.
        getCommand("chest").setExecutor(new ChestCommand(this));
    }

    @Override
    public void onDisable() {
        System.out.println("################################################");
        System.out.println("#                                              #");
        System.out.println("#            Lock Chests has ended!            #");
        System.out.println("#                                              #");
        System.out.println("################################################");
    }

    //Executes every time a user tries to break a block
    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {

        // Only the player who ran /chest, and only while the flag is set, selects a chest;
        // everyone else goes through the protection branch below.
        boolean pending = chest && e.getPlayer().getUniqueId().equals(chestPlayer);

        if (pending) { //Happens when a player correctly entered /chest

            // The selecting break is always cancelled, even on a non-chest block, so picking a
            // chest never destroys it.
            e.setCancelled(true);

            if (e.getBlock().getType() == Material.CHEST) { //Happens when a player clicked a chest

                // A CHEST block's state is a Chest, so this cast follows from the type check
                // above.
                Chest chest = (Chest) e.getBlock().getState();

                if (lock) { //Happens when a player entered /chest lock, the player clicked the chest, and the chest
                    //gets locked

                    if (!chestsLocked.contains(chest.getInventory())) {
                        chestsLocked.add(chest.getInventory());
                    }
                    e.getPlayer().sendMessage(ChatColor.GREEN + "Chest has been locked!");
                    lock = false;

                }else if(unlock){ //Happens when a player entered /chest unlock, the player clicked the chest, and the
                    //chest gets unlocked

                    chestsLocked.remove(chest.getInventory());
                    e.getPlayer().sendMessage(ChatColor.GREEN + "Chest has been unlocked!");
                    unlock = false;

                }

            } else { //Happens when the clicked block is not a chest

                e.getPlayer().sendMessage(ChatColor.RED + "You have to click a chest.");

            }

        } else if (e.getBlock().getType() == Material.CHEST) { //Happens when a chest is broken normally

            Chest chest = (Chest) e.getBlock().getState();

            // Holders of lockchests.use bypass the lock, and that same permission is what allows
            // locking.
            if (chestsLocked.contains(chest.getInventory()) && !e.getPlayer().hasPermission("lockchests.use")) {

                e.setCancelled(true);
                e.getPlayer().sendMessage(ChatColor.RED + "You can't use this chest!");

            }

        }

        // The selection is cleared only after the branches above have read it, and even a miss on
        // a non-chest block ends it, so /chest must be run again.
        if (pending) {
            this.chest = false;
            this.chestPlayer = null;
        }
    }

    //Executes every time a user clicks in the inventory of a chest.
    @EventHandler
    public void onInventoryInteract(InventoryClickEvent e) {

        if (e.getInventory().getType() == InventoryType.CHEST) {
            // The match depends on Inventory equality with the object stored when the chest was
            // locked.
            if (chestsLocked.contains(e.getInventory())) {
                if (!e.getWhoClicked().hasPermission("lockchests.use")) {

                    e.setCancelled(true);
                    e.getWhoClicked().sendMessage(ChatColor.RED + "You can't use this chest!");

                }
            }
        }
    }
}
