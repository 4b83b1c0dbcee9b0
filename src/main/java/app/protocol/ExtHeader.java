/*
 * Type, length and data of an extension header; length follows data.
 */
package app.protocol;

/** Extension header of a {@link Packet}: type 1 byte, length 1 byte, then the data. */
public class ExtHeader {

    byte type;
    byte length;
    byte[] data = new byte[0];

    /** Called before framing; sets length from data. */
    public void prepare() {
        // Only the low 8 bits are kept: 256 bytes give 0.
        length = (byte) data.length;
    }
}
