// Stand-in for Fabric API's server play networking: only this client's own player has a connection.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        if (class_310.method_1551().field_1724.method_5667().equals(player.method_5667())) {
            ClientPlayNetworking.receive(channel, buf);
        }
    }
}
