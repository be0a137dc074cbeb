/*
 * Exercises the quake and calm commands end to end. Each test builds a Game whose first named
 * player is this client's player, with its permission level after the colon, then types chat
 * lines, console lines or tick counts into it. Shake state is read on both sides: QuakeManager for
 * the server and ClientQuakeManager for the client. Each is read as a QuakeData holding the first
 * typed number and twenty ticks per typed second. Camera effects are read from the offset lines
 * the game prints for each tick.
 */
package pgc.quake;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import pgc.quake.manager.ClientQuakeManager;
import pgc.quake.manager.QuakeData;
import pgc.quake.manager.QuakeManager;
import standin.Game;

// The mod loads once per process, so each test starts a game with players of its own.
class PgcQuakeTest {
    /**
     * This is the ending of an offset line when the camera sits exactly at the eye, in the
     * four-decimal format that Game prints.
     */
    static final String STILL = "(0.0000, 0.0000, 0.0000)";

    static String[] ticks(Game game, int count) throws Exception {
        // Typing a bare number runs that many ticks, one output line per tick, so index k holds
        // tick k+1 of this call.
        return game.type("" + count).split("\n");
    }

    // This client's player
    static UUID me() {
        return class_310.method_1551().field_1724.method_5667();
    }

    /**
     * Both sides are checked because each keeps its own state; the stopped-server test shows them
     * disagreeing.
     */
    static void assertNoShake() {
        assertNull(QuakeManager.getShake(me()));
        assertNull(ClientQuakeManager.getShake(me()));
    }

    @Test
    void loadingRegistersQuakeAndCalm() throws Exception {
        Game game = new Game("Loader:2");
        // Each command that runs returns 1, which Game prints as "-> 1".
        assertEquals("-> 1\n-> 1\n", game.type("/quake Loader") + game.type("/calm"));
    }

    @Test
    void quakeShakesCameraWithDefaultOrTypedValues() throws Exception {
        Game game = new Game("Quaker:2");
        game.type("/quake Quaker");
        // With no numbers the result is 1 and 60 ticks; "2.5 4" below gives 4 × 20 = 80 ticks.
        assertEquals(new QuakeData(1f, 60), QuakeManager.getShake(me()));
        assertFalse(ticks(game, 3)[2].endsWith(STILL));
        game.type("/quake Quaker 2.5 4");
        assertEquals(new QuakeData(2.5f, 80), QuakeManager.getShake(me()));
        assertEquals(new QuakeData(2.5f, 80), ClientQuakeManager.getShake(me()));
    }

    @Test
    void calmStopsOwnShakeOrNamedPlayersAtConsole() throws Exception {
        Game game = new Game("Calmer:2");
        game.type("/quake Calmer 1 5");
        game.type("/calm");
        assertNull(ClientQuakeManager.getShake(me()));
        assertTrue(ticks(game, 3)[2].endsWith(STILL));
        game.type("/quake Calmer 1 5");
        assertEquals("-> 1\n", game.type("calm Calmer"));
        assertNoShake();
    }

    @Test
    void shakeEndsOnItsLastTickOnBothSides() throws Exception {
        Game game = new Game("Expiring:2");
        game.type("/quake Expiring 1 1");
        // After 19 of the 20 ticks a count of 1 is left; the twentieth tick removes the shake on
        // both sides.
        game.type("19");
        assertEquals(new QuakeData(1f, 1), QuakeManager.getShake(me()));
        assertEquals(new QuakeData(1f, 1), ClientQuakeManager.getShake(me()));
        game.type("1");
        assertNoShake();
    }

    @Test
    void cameraOffsetStaysInBoundsChangesEveryThirdUpdateAndEnds() throws Exception {
        Game game = new Game("Viewer:2");
        game.type("/quake Viewer 1 2");
        String[] ticks = ticks(game, 40);
        // This checks ticks 3 to 39. A new offset is expected where i % 3 == 2 (ticks[2],
        // ticks[5], ...), and elsewhere the line repeats the previous one. Tick 40, the last of 2
        // × 20, is back at the eye.
        for (int i = 2; i < 39; i++) {
            String offset = ticks[i].substring(ticks[i].indexOf('('));
            String[] xyz = offset.substring(1, offset.length() - 1).split(", ");
            assertTrue(Math.abs(Double.parseDouble(xyz[0])) <= 0.125 && Math.abs(Double.parseDouble(xyz[1])) <= 0.075, offset);
            assertEquals(i % 3 != 2, ticks[i - 1].endsWith(offset), ticks[i]);
        }
        assertTrue(ticks[39].endsWith(STILL));
        game.type("/quake Viewer"); // a new shake starts with no leftover offset
        assertTrue(ticks(game, 1)[0].endsWith(STILL));
    }

    @Test
    void playerUnderLevelTwoCannotUseCommands() throws Exception {
        Game game = new Game("Guest:1", "Host:2");
        // Level 1 fails the commands' requirement, so the dispatcher treats the command word as
        // unknown.
        assertTrue(game.type("/quake Guest").startsWith("-> Unknown"));
        assertTrue(game.type("/calm").startsWith("-> Unknown"));
        assertNull(QuakeManager.getShake(me()));
    }

    @Test
    void badInputIsRefusedAndIntensityZeroStops() throws Exception {
        Game game = new Game("Typist:2");
        assertEquals("-> No player was found\n".repeat(2), game.type("/quake Nobody") + game.type("/calm Nobody"));
        // -1 is below the intensity minimum and 0 seconds is below the duration minimum, while
        // intensity 0 is accepted and clears the shake.
        assertTrue(game.type("/quake Typist -1").contains("less than"));
        assertTrue(game.type("/quake Typist 1 0").contains("less than"));
        game.type("/quake Typist 1 5");
        game.type("/quake Typist 0");
        assertNoShake();
    }

    @Test
    void otherPlayersQuakeLeavesCameraStillAndNewQuakeReplaces() throws Exception {
        Game game = new Game("Watcher:2", "Other");
        game.type("/quake Other");
        // The shake for Other never reaches this client, so its camera stays at the eye.
        assertTrue(ticks(game, 3)[2].endsWith(STILL));
        game.type("/quake Watcher 1 5");
        // After 10 ticks, the new quake replaces the old one outright as 2 and 1 × 20 = 20 ticks,
        // with no time carried over.
        game.type("10");
        game.type("/quake Watcher 2 1");
        assertEquals(new QuakeData(2f, 20), ClientQuakeManager.getShake(me()));
    }

    @Test
    void stoppedServerKeepsCountingButSendsNothing() throws Exception {
        Game game = new Game("Stopper:2");
        game.type("/quake Stopper 1 1");
        game.stop();
        for (int i = 0; i < 20; i++) {
            // Only the server is ticked here, so the client's copy keeps its starting 20 ticks
            // while the server's copy ends.
            QuakeManager.tick();
        }
        assertNull(QuakeManager.getShake(me()));
        assertEquals(new QuakeData(1f, 20), ClientQuakeManager.getShake(me()));
    }
}
