// Stand-in for the game's players argument: an online player's name, or @a for all of them.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9308() {
        return new class_2186();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        // Only an exact name or @a matches; the game's other selectors, such as @p, @s or @r, are
        // not understood.
        List<class_3222> players = context.getSource().server.method_3760().players.stream()
            .filter(player -> selector.equals("@a") || player.name.equals(selector))
            .toList();
        if (players.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return players;
    }
}
