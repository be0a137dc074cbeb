// Stand-in for the game's entity: an id, an eye position and a look direction.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid;
    public final class_243 eyePos;
    private final class_243 look;

    public class_1297(UUID uuid, class_243 eyePos, class_243 look) {
        this.uuid = uuid;
        this.eyePos = eyePos;
        this.look = look;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_5828(float tickDelta) {
        return look;
    }
}
