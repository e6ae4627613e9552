package com.elneren.lockchests;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.plugin.java.StandInServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class LockChestsTest {

    static final File CONFIG = new File("target/LockChests/config.yml");
    static String out;

    // The plugin manager is static, so the server runs actions.txt once for all the tests
    @BeforeClass
    public static void runServer() throws Exception {
        // Deleting the file first lets the existence check show it was written in this run, since
        // saving the defaults skips a config that is already there.
        CONFIG.delete();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is decoded as UTF-8 below.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        System.setIn(LockChestsTest.class.getResourceAsStream("/actions.txt"));
        StandInServer.main(new String[] {"target/classes"});
        out = bytes.toString("UTF-8").replaceAll("\u00a7.", ""); // no colour codes
    }

    // The lines follow one another in what the server printed
    static void printed(String... lines) {
        // The trailing newline makes the last line end exactly there, so "done" cannot match the
        // start of a longer line.
        assertThat(out, containsString(String.join("\n", lines) + "\n"));
    }

    @Test
    public void enableSavesConfigAndRegistersChest() {
        assertTrue(CONFIG.exists());
        printed("Only players can execute this command!", "[console] /chest <lock/unlock>");
    }

    @Test
    public void lockedChestRefusesOthersOnly() {
        printed("[alice] Click the chest you would like to lock.", "[alice] Chest has been locked!",
                "alice break 0 0 0: cancelled",
                "[bob] You can't use this chest!", "bob break 0 0 0: cancelled",
                "[bob] You can't use this chest!", "bob click 0 0 0: cancelled", "alice click 0 0 0: done");
        printed("alice break 2 0 0: cancelled", "alice break 2 0 0: done");
    }

    @Test
    public void unlockedChestServesOthers() {
        printed("[alice] Chest has been unlocked!", "alice break 0 0 0: cancelled",
                "bob click 0 0 0: done", "bob break 0 0 0: done");
    }

    @Test
    public void errorPaths() {
        printed("[bob] You can't do that!");
        printed("[alice] You have to click a chest.", "alice break 1 0 0: cancelled", "alice break 1 0 0: done");
        printed("[alice] Usage: /chest <lock/unlock>", "[alice] /chest <lock/unlock>", "[alice] Chest has been locked!");
    }
}
