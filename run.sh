#!/bin/sh
javac -d target $(find src/main/java stubs -name '*.java') && exec java -cp target net.minecraft.server.MinecraftServer com.PM.PlayerLogMod
