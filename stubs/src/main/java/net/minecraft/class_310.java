// Stand-in for the game's client: the one instance and its player.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1297 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    // The stand-in game has one thread, so a task runs at once, as on the client thread.
    public void execute(Runnable task) {
        task.run();
    }
}
