// Stand-in for Forge's chat event.
package net.minecraftforge.event;

import net.minecraft.server.level.ServerPlayer;

public record ServerChatEvent(ServerPlayer getPlayer, String getMessage) {
}
