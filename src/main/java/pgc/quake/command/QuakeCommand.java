/*
 * Registers /quake, a permission-gated command that starts a shake on every selected player, with
 * intensity and duration optional. Every argument path funnels into execute, which turns seconds
 * into ticks and hands each target to QuakeManager.addShake, which stores the shake and sends the
 * start packet.
 */
package pgc.quake.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_3222;

import pgc.quake.manager.QuakeManager;

public class QuakeCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("quake")
                .requires(source -> source.method_9259(2)) // Level 2 izni
                // Basit kullanım: /quake <oyuncu>
                // Varsayılan Intensity: 1.0, Süre: 3 saniye
                .then(class_2170.method_9244("targets", class_2186.method_9308())
                    .executes(context -> execute(context, 1.0f, 3))
                    // Şiddet belirtilmiş: /quake <oyuncu> <intensity>
                    .then(class_2170.method_9244("intensity", FloatArgumentType.floatArg(0.0f))
                        .executes(context -> execute(context, FloatArgumentType.getFloat(context, "intensity"), 3))
                        // Süre belirtilmiş: /quake <oyuncu> <intensity> <süre>
                        .then(class_2170.method_9244("duration", IntegerArgumentType.integer(1))
                            .executes(context -> execute(context, 
                                FloatArgumentType.getFloat(context, "intensity"),
                                IntegerArgumentType.getInteger(context, "duration"))))
                    )
                )
        );
    }

    private static int execute(CommandContext<class_2168> context, float intensity, int durationSeconds) throws CommandSyntaxException {
        // A selector error reaches the sender; any other exception returns 0.
        try {
            // Hedef oyuncuları al
            Collection<class_3222> targets = class_2186.method_9312(context, "targets");
            
            // Süreyi ticke çevir (1 sn = 20 tick)
            int durationTicks = durationSeconds * 20;
            
            // QuakeManager'a ekle
            for (class_3222 player : targets) {
                // Calling again for a player who is already shaking replaces the old intensity and
                // countdown rather than adding to them.
                QuakeManager.addShake(player.method_5667(), intensity, durationTicks);
            }
            
            return 1;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
