/*
 * Toggles a per-player admin mode through the /am command, keeping a snapshot of each player's
 * inventory, experience, health, hunger and saturation in a UUID-keyed map while the mode is on.
 * The first use stores the snapshot, writes the whole map to disk, switches the player to creative
 * and clears the inventory. The next use restores the snapshot, switches back to survival and
 * drops the entry. register must run before the command is used, since it loads the saved file,
 * and it also saves the map at server shutdown.
 */
package com.rentelio;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1934;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2507;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.slf4j.Logger;

public class AmCommand {

    /**
     * A key being present means that player is currently in admin mode; the value is the snapshot
     * taken on entry.
     */
    private static final Map<UUID, class_2487> playerStates = new HashMap<>();

    /**
     * The path is relative, so it resolves against the server's working directory.
     */
    private static final File SAVE_FILE = new File("config/player_states.dat");

    private static final Logger LOGGER = AdminMode.LOGGER; // Использование логгера из основного класса

    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // Loading happens first so players who were still in admin mode at the last shutdown get
        // their stored snapshot back on their next /am instead of a fresh capture.
        loadPlayerStates();

        dispatcher.register(class_2170.method_9247("am")
                .requires(source -> {
                    try {
                        // Если доступен Fabric Permissions API, проверяем разрешение
                        Class.forName("me.lucko.fabric.api.permissions.v0.Permissions");
                        return Permissions.check(source, "adminmode.use", 2);
                    } catch (ClassNotFoundException e) {
                        // Если Fabric Permissions API недоступен, проверяем уровень OP
                        return source.method_9259(2);
                    }
                })
                .executes(context -> {
                    // This is null when the command comes from a non-player source such as the
                    // console, which gets an error message but still returns 1.
                    class_3222 player = context.getSource().method_44023();
                    if (player == null) {
                        context.getSource().method_9213(class_2561.method_43470("You must be a player to use this command!"));
                        return 1;
                    }

                    UUID playerId = player.method_5667();
                    String playerName = player.method_7334().getName();
                    if (playerStates.containsKey(playerId)) {

                        class_2487 savedState = playerStates.get(playerId);
                        // Only the "Inventory" list is read back out of the full player data that
                        // was written under "inventory" on entry.
                        player.method_31548().method_7397(savedState.method_10562("inventory").method_10554("Inventory", 10));
                        player.field_7520 = savedState.method_10550("experience");
                        player.method_6033(savedState.method_10583("health"));
                        // Hunger was stored as a float and is cast back to an int here.
                        player.method_7344().method_7580((int) savedState.method_10583("hunger"));
                        player.method_7344().method_7581(savedState.method_10583("saturation"));

                        // The mode is always set to survival here, whatever mode the player had
                        // before entering.
                        player.method_7336(class_1934.field_9215);
                        player.method_64398(class_2561.method_43470("AdminMode OFF!"));

                        LOGGER.info("{} switched back to Survival Mode. AdminMode is OFF.", playerName);

                        playerStates.remove(playerId);
                        savePlayerStates();
                    } else {

                        class_2487 savedState = new class_2487();
                        // The whole player is serialized into a fresh tag, although only its
                        // inventory list is used on restore.
                        savedState.method_10566("inventory", player.method_5647(new class_2487()));
                        savedState.method_10569("experience", player.field_7520);
                        savedState.method_10548("health", player.method_6032());
                        savedState.method_10548("hunger", player.method_7344().method_7586());
                        savedState.method_10548("saturation", player.method_7344().method_7589());

                        playerStates.put(playerId, savedState);

                        // The snapshot is written to disk before the inventory is cleared, so it
                        // survives a crash that happens after the switch.
                        savePlayerStates();

                        player.method_64398(class_2561.method_43470("Your inventory is saved."));
                        player.method_7336(class_1934.field_9220);
                        player.method_64398(class_2561.method_43470("AdminMode ON!"));

                        LOGGER.info("{} switched to Creative Mode. AdminMode is ON.", playerName);

                        player.method_31548().method_5448();
                    }

                    return 1;
                }));

        ServerLifecycleEvents.SERVER_STOPPING.register(server -> savePlayerStates());
    }

    /**
     * Rebuilds the whole file on each call under a "players" tag keyed by UUID string; write
     * errors are only printed.
     */
    private static void savePlayerStates() {
        class_2487 root = new class_2487();
        class_2487 players = new class_2487();

        for (Map.Entry<UUID, class_2487> entry : playerStates.entrySet()) {
            players.method_10566(entry.getKey().toString(), entry.getValue());
        }

        root.method_10566("players", players);

        try {
            Files.createDirectories(Path.of("config"));
            class_2507.method_10630(root, SAVE_FILE.toPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void loadPlayerStates() {
        // With no file the map stays empty, and every player starts out with admin mode off.
        if (!SAVE_FILE.exists()) {
            return;
        }

        try {
            class_2487 root = class_2507.method_10633(SAVE_FILE.toPath());
            class_2487 players = root.method_10562("players");

            for (String key : players.method_10541()) {
                playerStates.put(UUID.fromString(key), players.method_10562(key));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
