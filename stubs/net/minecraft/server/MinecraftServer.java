// Stand-in for the game's server, run from its console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;

public record MinecraftServer(PlayerList m_6846_) {
    public record PlayerList(List<ServerPlayer> m_11314_) {
    }

    /**
     * Runs the task at once on the calling thread, under the server's lock, while the game's
     * server queues tasks from other threads to run on its own thread.
     */
    public synchronized void execute(Runnable task) {
        task.run();
    }

    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        List<ServerPlayer> players = new ArrayList<>();
        MinecraftServer server = new MinecraftServer(new PlayerList(players));
        ServerLifecycleHooks.currentServer = server;
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String line = console.nextLine();
            synchronized (server) {
                String[] words = line.split(" ", 3);
                ServerPlayer player = new ServerPlayer(words.length > 1 ? words[1] : "");
                if (line.matches("join \\S+")) {
                    players.add(player);
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
                } else if (line.matches("leave \\S+")) {
                    players.remove(player);
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
                } else if (line.matches("chat \\S+ [^/].*")) {
                    MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, words[2]));
                } else {
                    try {
                        dispatcher.execute(line.replaceFirst("^chat \\S+ /", ""), new CommandSourceStack(line.startsWith("chat ") ? 0 : 4));
                    } catch (RuntimeException e) {
                        System.out.println(e.getMessage());
                    }
                }
            }
        }
    }
}
