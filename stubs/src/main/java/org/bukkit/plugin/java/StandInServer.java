// Stand-in for a Minecraft server: loads a plug-in jar, then carries out the actions on standard input.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    // args[0] is the plug-in's jar or classes folder, beside which its folder is made
    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        URLClassLoader jar = new URLClassLoader(new URL[] {file.toURI().toURL()}, StandInServer.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(jar.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) jar.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(file.getParentFile(), (String) description.get("name"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> plugin.commands.put(name, new Command(command.get("usage"))));
        plugin.onEnable();

        Map<String, Player> players = new HashMap<>();
        Map<String, Block> world = new HashMap<>();
        CommandSender console = message -> System.out.println("[console] " + message);
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine().trim();
            String[] words = line.split("\\s+");
            try {
                Player player = players.computeIfAbsent(words[words[0].equals("op") ? 1 : 0], Player::new);
                String spot = String.join(" ", Arrays.copyOfRange(words, 2, 5));
                Block block = world.get(spot);
                Event event = null;
                if (words[0].equals("op")) {
                    player.setOp(true);
                } else if (words[1].startsWith("/")) {
                    // An unknown command throws here and the line is skipped, where a real server
                    // answers with an unknown-command message.
                    plugin.getCommand(words[1].substring(1)).execute(words[0].equals("console") ? console : player,
                            words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
                } else if (words[1].equals("place")) {
                    // Placing fires no BlockPlaceEvent, unlike a real server.
                    world.put(spot, new Block(Material.valueOf(words[5])));
                } else if (block != null && words[1].equals("break")) {
                    event = new BlockBreakEvent(block, player);
                } else if (block != null && block.getState() instanceof Chest chest && words[1].equals("click")) {
                    // A click on a chest block fires only an InventoryClickEvent, where a real
                    // server fires PlayerInteractEvent and opens the chest before any slot click.
                    event = new InventoryClickEvent(chest.getInventory(), player);
                } else {
                    throw new IllegalArgumentException("no such action or block");
                }
                if (event != null) {
                    Bukkit.getPluginManager().callEvent(event);
                    if (event instanceof BlockBreakEvent && !event.isCancelled()) {
                        world.remove(spot);
                    }
                    System.out.println(line + ": " + (event.isCancelled() ? "cancelled" : "done"));
                }
            } catch (Exception e) {
                System.out.println(line + ": skipped, " + e);
            }
        }
        plugin.onDisable();
    }
}
