// Stand-in for the game's server player, whose id is made from the name as in offline mode.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1297 {
    public final String name;

    public class_3222(String name) {
        super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), class_243.field_1353, class_243.field_1353);
        this.name = name;
    }
}
