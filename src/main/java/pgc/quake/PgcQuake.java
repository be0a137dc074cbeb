package pgc.quake;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pgc.quake.command.CalmCommand;
import pgc.quake.command.QuakeCommand;
import pgc.quake.manager.QuakeManager;

/**
 * Common entry point: registers /quake and /calm on every command registration, and keeps
 * QuakeManager's server reference in step with the server lifecycle.
 */
public class PgcQuake implements ModInitializer {
	public static final String MOD_ID = "pgc-quake";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Clearing the server on stop means QuakeManager sends no packets until the next
	 * SERVER_STARTED supplies one again.
	 */
	@Override
	public void onInitialize() {
		// Fabric API için komut kaydı
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// Kendi komutlarımızı kaydet
			QuakeCommand.register(dispatcher);
			CalmCommand.register(dispatcher);
			
			LOGGER.info("[PGC Quake] Commands registered via Fabric callback");
		});
		
		// Server başladığında QuakeManager'a server referansını ver
		ServerLifecycleEvents.SERVER_STARTED.register(QuakeManager::setServer);
		
		// Server kapandığında temizle
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> QuakeManager.setServer(null));

		// Count shakes down each server tick, so they run out
		ServerTickEvents.END_SERVER_TICK.register(server -> QuakeManager.tick());
	}
}
