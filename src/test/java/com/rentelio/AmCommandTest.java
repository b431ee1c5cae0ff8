/*
 * Drives a stub server through am: an operator toggling into creative, a non-operator and the
 * console being turned away, then a simulated restart where toggling back must rebuild Steve's
 * survival state.
 */
package com.rentelio;

import static org.junit.Assert.*;

import java.io.*;
import java.lang.reflect.Field;
import java.util.Map;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class AmCommandTest {
    @Test
    public void togglesAndRestoresAfterRestart() throws Exception {
        File saveFile = new File("config/player_states.dat");
        // Removes a file left by an earlier run, so the first am cannot restore old state.
        saveFile.delete();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        MinecraftServer server = new MinecraftServer("Steve");
        class_3222 steve = server.players.computeIfAbsent("Steve", class_3222::new);
        steve.inventory.method_10569("dirt", 3);
        steve.inventory.method_10569("torch", 9);
        steve.field_7520 = 7;
        steve.method_6033(11);
        steve.method_7580(6);
        steve.method_7581(2);
        steve.x = 5;
        String before = steve.toString();
        server.run("Steve", "am");
        // Creative keeps health, food, saturation and level but shows an empty inventory.
        assertEquals("Steve creative health=11.0 food=6 saturation=2.0 level=7 {}", steve.toString());
        assertTrue(saveFile.exists());
        server.run("Alex", "am");
        server.run("console", "am");
        assertTrue(out.toString().matches("(?s).*command: am\nAlex survival.*must be a player.*"));

        // Deletes the file written at toggle time, then stop fires the stopping listeners.
        saveFile.delete();
        server.stop();
        // Clearing the private static map by reflection imitates a fresh JVM, where only data on
        // disk survives.
        Field states = AmCommand.class.getDeclaredField("playerStates");
        states.setAccessible(true);
        ((Map<?, ?>) states.get(null)).clear();
        MinecraftServer restarted = new MinecraftServer("Steve");
        restarted.run("Steve", "am");
        assertEquals(before, restarted.players.get("Steve").toString());
        // The restored player's x stays 0, so the stored x is not applied to it.
        assertEquals(0, restarted.players.get("Steve").x);
    }
}
