/*
 * Channel identifiers that QuakeManager sends on and ClientNetworking listens to; both sides share
 * these constants.
 */
package pgc.quake.network;

import net.minecraft.class_2960;

import pgc.quake.PgcQuake;

public class QuakePacket {
    public static final class_2960 SHAKE_START = new class_2960(PgcQuake.MOD_ID, "shake_start");
    public static final class_2960 SHAKE_STOP = new class_2960(PgcQuake.MOD_ID, "shake_stop");
}
