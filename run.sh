#!/bin/sh
# Builds the mod with the stand-ins in stubs/ and starts it on the stand-in server.
set -e
javac -d target $(find src/main/java stubs -name '*.java')
exec java -cp target net.minecraft.server.MinecraftServer com.PM.PlayerLogMod
