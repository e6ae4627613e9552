// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {

    private final Inventory inventory;
    private final Player whoClicked;

    public InventoryClickEvent(Inventory inventory, Player whoClicked) {
        this.inventory = inventory;
        this.whoClicked = whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Gives a Player here; Bukkit returns a HumanEntity.
     */
    public Player getWhoClicked() {
        return whoClicked;
    }
}
