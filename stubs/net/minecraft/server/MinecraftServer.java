// Stand-in for Minecraft's dedicated server: starts the mod, runs console lines `name command`, then stops.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.rentelio.AdminMode;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

public class MinecraftServer {
    private final List<String> operators;
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final Map<String, class_3222> players = new HashMap<>();

    public MinecraftServer(String... operators) {
        this.operators = List.of(operators);
        // Initializes the mod per server, adding a listener to the static event each time; Fabric
        // initializes once.
        new AdminMode().onInitialize();
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, null));
    }

    public void run(String name, String command) {
        class_3222 player = name.equals("console") ? null : players.computeIfAbsent(name, class_3222::new);
        try {
            dispatcher.execute(command, new class_2168(player, player == null || operators.contains(name) ? 4 : 0));
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
        if (player != null) System.out.println(player);
    }

    public void stop() {
        // Only fires the stopping event; a real server also saves worlds and disconnects players.
        ServerLifecycleEvents.SERVER_STOPPING.listeners.forEach(listener -> listener.accept(this));
    }

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(args);
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            String[] words = line.split(" ", 2);
            server.run(words[0], words.length > 1 ? words[1] : "");
        }
        server.stop();
    }
}
