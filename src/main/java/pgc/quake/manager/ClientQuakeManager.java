/*
 * Holds the client's copy of active shakes, keyed by player UUID: the network receivers add and
 * remove entries, tick counts them down once per client tick, and the camera mixin polls getShake
 * on each update.
 */
package pgc.quake.manager;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientQuakeManager {
    // UUID -> QuakeData
    private static final Map<UUID, QuakeData> ACTIVE_SHAKES = new ConcurrentHashMap<>();

    public static void addShake(UUID playerId, float intensity, int durationTicks) {
        // A non-positive intensity clears the entry instead of storing it, matching the
        // server-side rule.
        if (intensity <= 0) {
            stopShake(playerId);
            return;
        }
        ACTIVE_SHAKES.put(playerId, new QuakeData(intensity, durationTicks));
    }

    public static void stopShake(UUID playerId) {
        ACTIVE_SHAKES.remove(playerId);
    }

    public static QuakeData getShake(UUID playerId) {
        return ACTIVE_SHAKES.get(playerId);
    }

    public static void tick() {
        if (ACTIVE_SHAKES.isEmpty()) return;
        
        for (Map.Entry<UUID, QuakeData> entry : ACTIVE_SHAKES.entrySet()) {
            QuakeData data = entry.getValue();
            int newTicks = data.remainingTicks() - 1;
            
            if (newTicks <= 0) {
                // ConcurrentHashMap allows removal during iteration; an entry that starts at 60
                // ticks is dropped on the 60th call.
                ACTIVE_SHAKES.remove(entry.getKey());
            } else {
                entry.setValue(new QuakeData(data.intensity(), newTicks));
            }
        }
    }
}
