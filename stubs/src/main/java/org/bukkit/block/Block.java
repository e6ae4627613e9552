// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class Block {

    private final Material type;
    // The same object at every break and click, as the plug-in needs
    private final Inventory inventory = new Inventory();

    public Block(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    // A chest's state is a Chest; other blocks have none here
    public Object getState() {
        return type == Material.CHEST ? (Chest) () -> inventory : null;
    }
}
