// Stand-in for the game with Fabric Loader: loads the mod, runs one server and this client, and reads typed lines.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4184;
import net.minecraft.server.MinecraftServer;

public class Game {
    private static boolean loaded;
    private final MinecraftServer server = new MinecraftServer();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_4184 camera = new class_4184();
    private final class_2168 chat;
    private final class_1297 clientPlayer;
    private int tick;

    /** Starts a server with these players, NAME or NAME:LEVEL; the first is this client's player. */
    public Game(String... players) throws Exception {
        load();
        for (String player : players) {
            server.method_3760().players.add(new class_3222(player.split(":")[0]));
        }
        String[] first = players[0].split(":");
        chat = new class_2168(server, server.method_3760().players.get(0), first.length > 1 ? Integer.parseInt(first[1]) : 0);
        clientPlayer = new class_1297(chat.method_44023().method_5667(), new class_243(0.5, 65.62, 0.5), new class_243(0, 0, 1));
        class_310.method_1551().field_1724 = clientPlayer;
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        ServerLifecycleEvents.SERVER_STARTED.invoker().accept(server);
    }

    // As Fabric Loader does, once per process: the client mixins, then main and client entrypoints
    private static void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        JsonObject mod = read("fabric.mod.json");
        // Only each config's client list is read, and those classes are merely loaded. Fabric also
        // applies the common mixins list and weaves each mixin into its target class.
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("client")) {
                Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Game.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Takes one typed line and returns what the game prints for it. */
    public String type(String line) throws Exception {
        line = line.trim();
        StringBuilder out = new StringBuilder();
        // A line of digits advances that many ticks, which the game's chat and console do not
        // offer.
        if (line.matches("[0-9]+")) {
            for (int n = Integer.parseInt(line); n > 0; n--) {
                tick(out);
            }
            return out.toString();
        }
        if (line.isEmpty()) {
            return "";
        }
        // A line with / is typed in chat by this client's player; any other at the server console
        boolean inChat = line.startsWith("/");
        try {
            return "-> " + dispatcher.execute(line.substring(inChat ? 1 : 0), inChat ? chat : new class_2168(server, null, 4)) + "\n";
        } catch (CommandSyntaxException e) {
            return "-> " + e.getMessage() + "\n";
        }
    }

    private void tick(StringBuilder out) throws Exception {
        tick++;
        // Server and client ticks run back to back on one thread here, whereas the game runs its
        // integrated server on a separate thread.
        ServerTickEvents.END_SERVER_TICK.invoker().accept(server);
        ClientTickEvents.END_CLIENT_TICK.invoker().accept(class_310.method_1551());
        // The camera updates once per tick with tickDelta 1.0, while the game updates it each
        // rendered frame with a varying delta.
        camera.method_19321(null, clientPlayer, false, false, 1.0f);
        class_243 pos = camera.method_19326();
        class_243 eye = clientPlayer.eyePos;
        out.append(String.format(Locale.ROOT, "tick %d: camera offset (%.4f, %.4f, %.4f)%n",
            tick, pos.x() - eye.x(), pos.y() - eye.y(), pos.z() - eye.z()));
    }

    public void stop() {
        ServerLifecycleEvents.SERVER_STOPPED.invoker().accept(server);
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(game.type(line));
        }
        game.stop();
    }
}
