/*
 * Keeps the array it is given, and getBytes returns that same array, so changes to it change the
 * packet.
 */
package app.codec;

/** A framed packet: the bytes as they go on the wire. */
public class BasePacket {

    private final byte[] packet;

    public BasePacket(final byte[] packet) {
        this.packet = packet;
    }

    public byte[] getBytes() {
        return packet;
    }
}
