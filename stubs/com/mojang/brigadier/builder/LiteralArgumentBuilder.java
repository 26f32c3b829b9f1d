// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {
    private final String name;
    private final Function<Scanner, Object> reader;
    private final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    private ToIntFunction<CommandContext<S>> command;
    private Predicate<S> requirement = source -> true;

    /**
     * Brigadier's LiteralArgumentBuilder takes only its literal, and typed arguments use
     * RequiredArgumentBuilder.
     */
    public LiteralArgumentBuilder(String name, Function<Scanner, Object> reader) {
        this.name = name;
        this.reader = reader;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    protected int run(Scanner input, Map<String, Object> arguments, S source) {
        for (LiteralArgumentBuilder<S> child : children) {
            Object value = input.hasNext() && child.requirement.test(source) ? child.reader.apply(input) : null;
            if (value != null) {
                arguments.put(child.name, value);
                return child.run(input, arguments, source);
            }
        }
        if (input.hasNext() || command == null) {
            // Brigadier throws CommandSyntaxException for this, not IllegalArgumentException.
            throw new IllegalArgumentException("Unknown or incomplete command");
        }
        return command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
