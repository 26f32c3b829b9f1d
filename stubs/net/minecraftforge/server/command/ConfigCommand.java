// Stand-in for Forge's /config command.
package net.minecraftforge.server.command;

import com.mojang.brigadier.CommandDispatcher;

public class ConfigCommand {
    public static void register(CommandDispatcher<?> dispatcher) {
    }
}
