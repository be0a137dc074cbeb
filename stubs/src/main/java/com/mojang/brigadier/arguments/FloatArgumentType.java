// Stand-in for Brigadier's float argument with a minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Only a minimum is checked; Brigadier's float argument also rejects values above a maximum.
 */
public record FloatArgumentType(float minimum) implements ArgumentType<Float> {
    public static FloatArgumentType floatArg(float min) {
        return new FloatArgumentType(min);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    @Override
    public Float parse(String word) throws CommandSyntaxException {
        if (!word.matches("-?([0-9]+\\.?[0-9]*|\\.[0-9]+)")) {
            throw new CommandSyntaxException("Expected float, found '" + word + "'");
        }
        float value = Float.parseFloat(word);
        if (value < minimum) {
            throw new CommandSyntaxException("Float must not be less than " + minimum + ", found " + value);
        }
        return value;
    }
}
