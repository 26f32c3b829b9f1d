// Stand-in for the game.
package net.minecraft.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.Scanner;
import java.util.function.Function;

public class Commands {
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return new LiteralArgumentBuilder<>(name, input -> input.hasNext(name) ? input.next() : null);
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82129_(String name, Function<Scanner, Object> type) {
        return new LiteralArgumentBuilder<>(name, type);
    }
}
