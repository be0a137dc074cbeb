/*
 * Client entry point: it installs the shake packet receivers that fill ClientQuakeManager and a
 * per-tick countdown that empties it, and CameraMixin then reads that map.
 */
package pgc.quake;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import pgc.quake.manager.ClientQuakeManager;
import pgc.quake.network.ClientNetworking;

@Environment(EnvType.CLIENT)
public class PgcQuakeClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		ClientNetworking.register();
		// Count the client's copy of the shakes down each client tick
		ClientTickEvents.END_CLIENT_TICK.register(client -> ClientQuakeManager.tick());
	}
}
