// Stand-in for Bukkit's Chest: a chest block's state.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public interface Chest {

    Inventory getInventory();
}
