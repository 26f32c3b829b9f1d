/*
 * Appends timestamped join and leave lines to config/playerlog.txt and chat lines to
 * config/messages.txt, and broadcasts a repeating text message to every online player. The
 * constructor hooks setup onto the mod bus and the remaining handlers onto the Forge bus; setup
 * must run first because it assigns both files and starts the first timer. A /pm command lets
 * operators change the broadcast interval or text at runtime. The message field is shared between
 * the command handlers, which write it, and the timer thread, which reads it on each tick.
 */
package com.PM;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.minecraftforge.server.command.ConfigCommand;

@Mod("playerlog")
public class PlayerLogMod {
    private File logFile;
    private File messagesFile;
    /**
     * Used only for the first schedule in setup; later changes arrive through setMessageInterval.
     */
    private int messageInterval = 30000; // Default 30 seconds in milliseconds
    /**
     * A cancelled java.util.Timer cannot take new tasks, so each interval change builds a fresh
     * one.
     */
    private Timer timer;
    /**
     * Volatile so the timer thread sees text set by /pm setmsg; each tick reads it anew, so
     * changing the text needs no reschedule.
     */
    private volatile String message = "This is a periodic message."; // Default message

    public PlayerLogMod() {
        // setup goes on the mod event bus, while register(this) puts the @SubscribeEvent methods
        // on the Forge bus.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.register(this);
        System.out.println("PlayerLogMod has loaded!"); // Confirm mod loading
    }

    private void setup(final FMLCommonSetupEvent event) {
        // Relative path, resolved against the process working directory; mkdir creates only this
        // one level.
        File configDir = new File("config");
        if (!configDir.exists()) {
            configDir.mkdir();
        }
        logFile = new File(configDir, "playerlog.txt");
        messagesFile = new File(configDir, "messages.txt");
        try {
            // createNewFile returns false when the file exists, so earlier entries are kept.
            if (logFile.createNewFile()) {
                System.out.println("Created playerlog.txt");
            }
            if (messagesFile.createNewFile()) {
                System.out.println("Created messages.txt");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Daemon thread, so it won't keep the JVM alive; the first broadcast waits one full
        // interval, 30000 ms by default.
        timer = new Timer(true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                sendMessageToServer(message);
            }
        }, messageInterval, messageInterval);
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        logEvent(logFile, event.getEntity().m_7755_().getString() + " joined the game");
    }

    @SubscribeEvent
    public void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent event) {
        logEvent(logFile, event.getEntity().m_7755_().getString() + " left the game");
    }

    @SubscribeEvent
    public void onChatMessage(ServerChatEvent event) {
        // The raw text is logged, not the formatted chat line.
        logEvent(messagesFile, event.getPlayer().m_7755_().getString() + ": " + event.getRawText());
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Register the /pm command
        LiteralArgumentBuilder<CommandSourceStack> pmCommand = Commands.m_82127_("pm")
                .then(Commands.m_82127_("set").requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("time")
                                .then(Commands.m_82129_("value", IntegerArgumentType.integer(1))
                                        .executes(context -> {
                                            int value = IntegerArgumentType.getInteger(context, "value");
                                            // integer(1) rejects values below 1; multiplyExact
                                            // throws ArithmeticException instead of wrapping, e.g.
                                            // 3000000 seconds would be 3,000,000,000 ms, past
                                            // Integer.MAX_VALUE, so 2147483 is the largest
                                            // accepted.
                                            setMessageInterval(Math.multiplyExact(value, 1000)); // Convert seconds to milliseconds
                                            context.getSource().m_288197_(() -> Component.m_237113_("Message interval set to " + value + " seconds."), true);
                                            return 1;
                                        })
                                )
                        )
                )
                .then(Commands.m_82127_("setmsg").requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("message", StringArgumentType.greedyString())
                                .executes(context -> {
                                    String newMessage = StringArgumentType.getString(context, "message");
                                    setMessage(newMessage);
                                    context.getSource().m_288197_(() -> Component.m_237113_("Periodic message set to: " + newMessage), true);
                                    return 1;
                                })
                        )
                )
                .then(Commands.m_82127_("status")
                        .executes(context -> {
                            context.getSource().m_288197_(() -> Component.m_237113_("Status: online"), true);
                            return 1;
                        })
                );

        dispatcher.register(pmCommand);
        // Forge's config command is added to the same dispatcher.
        ConfigCommand.register(dispatcher);
    }

    private void setMessage(String newMessage) {
        this.message = newMessage;
    }

    private void setMessageInterval(int interval) {
        this.messageInterval = interval;
        // Cancelling first stops the old schedule from firing alongside the new one; the new timer
        // again waits one full interval before its first message.
        timer.cancel();
        timer = new Timer(true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                sendMessageToServer(message);
            }
        }, interval, interval);
    }

    private void logEvent(File file, String message) {
        // hh is the 12-hour clock, so the AM/PM marker is needed to tell times apart; a new
        // formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a"); // Use "a" for AM/PM format
        String timestamp = dateFormat.format(new Date());
        String logEntry = timestamp + " - " + message + "\n";

        // Opened in append mode and closed after each entry; a write failure is only printed and
        // does not stop the event.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(logEntry);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void sendMessageToServer(String message) {
        // Null while no server is running, in which case that tick's message is dropped.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            // The timer runs on its own thread, so the broadcast is handed to the server thread
            // through execute.
            server.execute(() -> {
                for (ServerPlayer player : server.m_6846_().m_11314_()) {
                    player.m_213846_(Component.m_237113_(message));
                }
            });
        }
    }
}
