/*
 * Connects the two shake packets to ClientQuakeManager: each receiver reads its payload, takes the
 * UUID of the player the client holds, and defers the map change with client.execute.
 */
package pgc.quake.network;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import pgc.quake.manager.ClientQuakeManager;

@Environment(EnvType.CLIENT)
public class ClientNetworking {
    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(QuakePacket.SHAKE_START, (client, handler, buf, responseSender) -> {
            float intensity = buf.readFloat();
            // The read order must match QuakeManager.addShake, which writes the float and then the
            // int; the packet carries no player id, so the shake always applies to the receiving
            // client's own player.
            int durationTicks = buf.readInt();
            UUID playerId = client.field_1724.method_5667();
            
            client.execute(() -> {
                ClientQuakeManager.addShake(playerId, intensity, durationTicks);
            });
        });
        
        ClientPlayNetworking.registerGlobalReceiver(QuakePacket.SHAKE_STOP, (client, handler, buf, responseSender) -> {
            UUID playerId = client.field_1724.method_5667();
            client.execute(() -> {
                ClientQuakeManager.stopShake(playerId);
            });
        });
    }
}
