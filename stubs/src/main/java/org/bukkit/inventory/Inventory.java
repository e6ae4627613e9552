// Stand-in for Bukkit's Inventory: only chests have one here.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

    public InventoryType getType() {
        return InventoryType.CHEST;
    }
}
