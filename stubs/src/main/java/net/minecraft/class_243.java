// Stand-in for the game's 3D vector.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public static final class_243 field_1353 = new class_243(0, 0, 0);

    // Cross product
    public class_243 method_1036(class_243 o) {
        return new class_243(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x);
    }

    // Unit vector, or zero for a vector too short to have a direction
    public class_243 method_1029() {
        double length = Math.sqrt(x * x + y * y + z * z);
        return length < 1.0E-4 ? field_1353 : method_1021(1 / length);
    }

    public class_243 method_1021(double factor) {
        return new class_243(x * factor, y * factor, z * factor);
    }

    public class_243 method_1019(class_243 o) {
        return new class_243(x + o.x, y + o.y, z + o.z);
    }
}
