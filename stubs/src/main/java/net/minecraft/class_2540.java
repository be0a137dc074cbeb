// Stand-in for the game's packet buffer over a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public record class_2540(ByteBuf buf) {
    public void writeFloat(float value) {
        buf.writeFloat(value);
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public int readInt() {
        return buf.readInt();
    }
}
