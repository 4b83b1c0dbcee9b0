/*
 * A body whose length byte must be synced by prepare.
 */
package app.protocol;

/** Body of a {@link Packet}: length 1 byte, then the data. */
public class PacketBody {

    byte length;
    byte[] data = new byte[0];

    /** Called before framing; sets length from data. */
    public void prepare() {
        // The byte cast wraps lengths above 255: 300 gives 44.
        length = (byte) data.length;
    }
}
