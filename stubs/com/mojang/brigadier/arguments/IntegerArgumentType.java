// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;

public class IntegerArgumentType {
    public static Function<Scanner, Object> integer(int min) {
        return input -> {
            if (!input.hasNextInt()) {
                return null;
            }
            int value = input.nextInt();
            if (value < min) {
                // Brigadier rejects an out-of-range value with CommandSyntaxException, not
                // IllegalArgumentException.
                throw new IllegalArgumentException("Integer must be at least " + min + ", found " + value);
            }
            return value;
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return (Integer) context.arguments().get(name);
    }
}
