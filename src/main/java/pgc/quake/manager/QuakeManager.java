/*
 * Keeps the authoritative shake table on the server and mirrors each change to the affected
 * player's client. addShake and stopShake update the map and send start or stop packets, while
 * tick, driven each server tick, counts entries down and sends a stop when one expires. Packets go
 * out only while setServer has supplied a server, so calls made before start-up or after shutdown
 * change the map alone.
 */
package pgc.quake.manager;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import pgc.quake.network.QuakePacket;

public class QuakeManager {
    // UUID -> QuakeData
    private static final Map<UUID, QuakeData> ACTIVE_SHAKES = new ConcurrentHashMap<>();
    /**
     * Set when the server starts and cleared to null when it stops; each send path checks it
     * first.
     */
    private static MinecraftServer server;

    public static void setServer(MinecraftServer s) {
        server = s;
    }

    public static void addShake(UUID playerId, float intensity, int durationTicks) {
        if (intensity <= 0) {
             // Intensity 0 ise iptal et
            stopShake(playerId);
            return;
        }
        
        ACTIVE_SHAKES.put(playerId, new QuakeData(intensity, durationTicks));
        
        // Oyuncuya paket gönder
        if (server != null) {
            // A player who is not found online gets no packet, but the entry stays in the map and
            // keeps counting down.
            class_3222 player = server.method_3760().method_14602(playerId);
            if (player != null) {
                class_2540 buf = PacketByteBufs.create();
                // The float is written before the int, the order in which ClientNetworking reads
                // them back.
                buf.writeFloat(intensity);
                buf.writeInt(durationTicks);
                ServerPlayNetworking.send(player, QuakePacket.SHAKE_START, buf);
            }
        }
    }

    public static void stopShake(UUID playerId) {
        ACTIVE_SHAKES.remove(playerId);
        
        if (server != null) {
            class_3222 player = server.method_3760().method_14602(playerId);
            if (player != null) {
                ServerPlayNetworking.send(player, QuakePacket.SHAKE_STOP, PacketByteBufs.empty());
            }
        }
    }

    public static QuakeData getShake(UUID playerId) {
        return ACTIVE_SHAKES.get(playerId);
    }

    // Kalan süreleri bir tick azaltır
    public static void tick() {
        if (ACTIVE_SHAKES.isEmpty()) return;
        
        for (Map.Entry<UUID, QuakeData> entry : ACTIVE_SHAKES.entrySet()) {
            QuakeData data = entry.getValue();
            int newTicks = data.remainingTicks() - 1;
            
            // An entry at 1 tick reaches 0 here and is removed; the client counts down its own
            // copy as well, and this stop packet clears that copy if it is still present.
            if (newTicks <= 0) {
                ACTIVE_SHAKES.remove(entry.getKey());
                // Süresi biten sarsıntıyı durdur paketi gönder
                if (server != null) {
                     class_3222 player = server.method_3760().method_14602(entry.getKey());
                     if (player != null) {
                         ServerPlayNetworking.send(player, QuakePacket.SHAKE_STOP, PacketByteBufs.empty());
                     }
                }
            } else {
                entry.setValue(new QuakeData(data.intensity(), newTicks));
            }
        }
    }
}
