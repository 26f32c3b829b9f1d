// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.HashMap;
import java.util.Scanner;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
    public CommandDispatcher() {
        super(null, null);
    }

    /**
     * Returns void here, while Brigadier's register returns the registered node.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        then(command);
    }

    public int execute(String line, S source) {
        return run(new Scanner(line), new HashMap<>(), source);
    }
}
