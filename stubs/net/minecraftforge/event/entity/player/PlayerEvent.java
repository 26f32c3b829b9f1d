// Stand-in for Forge's player events.
package net.minecraftforge.event.entity.player;

import net.minecraft.server.level.ServerPlayer;

public class PlayerEvent {
    public record PlayerLoggedInEvent(ServerPlayer getEntity) {
    }

    public record PlayerLoggedOutEvent(ServerPlayer getEntity) {
    }
}
