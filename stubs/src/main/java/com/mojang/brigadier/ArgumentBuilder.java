// Stand-in for Brigadier's literal and argument builders; the built nodes form the command tree.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * One class serves here as both literal (type null) and argument builder. Brigadier has separate
 * LiteralArgumentBuilder and RequiredArgumentBuilder subclasses that build CommandNode objects.
 */
public class ArgumentBuilder<S> {
    private final String name;
    private final ArgumentType<?> type; // null for a literal
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    Command<S> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    /** The child that takes this word; a node whose requirement fails does not exist for the source. */
    ArgumentBuilder<S> child(String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        CommandSyntaxException error = new CommandSyntaxException("Unknown or incorrect argument: " + word);
        for (ArgumentBuilder<S> child : children) {
            if (!child.requirement.test(source) || child.type == null && !child.name.equals(word)) {
                continue;
            }
            try {
                if (child.type != null) {
                    arguments.put(child.name, child.type.parse(word));
                }
                return child;
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        throw error;
    }
}
