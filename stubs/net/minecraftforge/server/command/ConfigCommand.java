// Stand-in for Forge.
package net.minecraftforge.server.command;

import com.mojang.brigadier.CommandDispatcher;

public class ConfigCommand {
    /**
     * Empty here, while Forge registers its config command on the dispatcher.
     */
    public static void register(CommandDispatcher<?> dispatcher) {
    }
}
