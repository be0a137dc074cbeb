// Stand-in for Brigadier's integer argument with a minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) {
        return new IntegerArgumentType(min);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(String word) throws CommandSyntaxException {
        // Words longer than nine digits are refused here, while Brigadier accepts any value up to
        // Integer.MAX_VALUE.
        if (!word.matches("-?[0-9]{1,9}")) {
            throw new CommandSyntaxException("Expected integer, found '" + word + "'");
        }
        int value = Integer.parseInt(word);
        if (value < minimum) {
            throw new CommandSyntaxException("Integer must not be less than " + minimum + ", found " + value);
        }
        return value;
    }
}
