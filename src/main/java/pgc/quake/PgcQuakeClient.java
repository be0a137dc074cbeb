package pgc.quake;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import pgc.quake.network.ClientNetworking;

@Environment(EnvType.CLIENT)
public class PgcQuakeClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Client-only entry point; registers receivers for the shake start and stop packets.
		ClientNetworking.register();
	}
}
