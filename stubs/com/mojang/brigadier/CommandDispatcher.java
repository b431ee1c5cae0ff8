// Stand-in for Brigadier's CommandDispatcher: one-word commands only.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Map<String, Builder<S>> commands = new HashMap<>();

    public void register(Builder<S> command) { commands.put(command.name, command); }

    public void execute(String input, S source) {
        Builder<S> command = commands.get(input);
        // Only whole-input names match; failures throw IllegalArgumentException and nothing is
        // returned, unlike Brigadier's CommandSyntaxException and int result.
        if (command == null || !command.requirement.test(source)) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        command.command.run(() -> source);
    }

    public static class Builder<S> {
        private final String name;
        private Predicate<S> requirement;
        private Command<S> command;

        public Builder(String name) { this.name = name; }
        public Builder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Builder<S> executes(Command<S> command) { this.command = command; return this; }
    }

    public interface Command<S> { int run(Context<S> context); }

    public interface Context<S> { S getSource(); }
}
