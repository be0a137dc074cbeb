/*
 * Registers /calm, which ends shakes through QuakeManager.stopShake, either for the sender alone
 * or for every player a selector resolves to; stopShake removes the server entry and sends a stop
 * packet to each online target.
 */
package pgc.quake.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_3222;

import pgc.quake.manager.QuakeManager;

public class CalmCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("calm")
                .requires(source -> source.method_9259(2)) // OP level 2
                .executes(context -> {
                    // With no arguments only the sender is calmed; a source that yields no player
                    // is skipped silently, yet the command still reports 1.
                    class_3222 player = context.getSource().method_44023();
                    if (player != null) {
                        QuakeManager.stopShake(player.method_5667());
                    }
                    return 1;
                })
                .then(class_2170.method_9244("targets", class_2186.method_9308())
                    .executes(context -> {
                        // A selector error reaches the sender; any other exception returns 0.
                        try {
                            // Calming a player who has no active shake is harmless: the map
                            // removal does nothing and a stop packet is still sent.
                            Collection<class_3222> targets = class_2186.method_9312(context, "targets");
                            for (class_3222 player : targets) {
                                QuakeManager.stopShake(player.method_5667());
                            }
                            return 1;
                        } catch (RuntimeException e) {
                            return 0;
                        }
                    })
                )
        );
    }
}
