// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;

public class StringArgumentType {
    public static Function<Scanner, Object> greedyString() {
        // Trims; Brigadier keeps the surrounding spaces.
        return input -> input.nextLine().trim();
    }

    public static String getString(CommandContext<?> context, String name) {
        return (String) context.arguments().get(name);
    }
}
