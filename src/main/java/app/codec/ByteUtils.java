/*
 * Builds packet fields that a caller joins with concat, e.g. concat(fromChars('A', 'B'),
 * fromShort((short) 1)) gives the four bytes 41 42 00 01.
 */
package app.codec;

import java.nio.ByteBuffer;

/** Packet fields as bytes; numbers are big-endian. */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static byte[] fromByte(final byte b) {
        return new byte[] {b};
    }

    /** One byte per char. */
    public static byte[] fromChars(final char c1, final char c2) {
        // The cast keeps only the low 8 bits, so a char above 255 loses its high byte.
        return new byte[] {(byte) c1, (byte) c2};
    }

    public static byte[] fromLong(final long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    public static byte[] fromShort(final short value) {
        // ByteBuffer is big-endian by default, e.g. (short) 258 gives 01 02.
        return ByteBuffer.allocate(2).putShort(value).array();
    }

    public static byte[] reserved2Bytes() {
        // The bytes are zero because new arrays start at zero.
        return new byte[2];
    }

    public static byte[] reserved4Bytes() {
        return new byte[4];
    }

    public static byte[] concat(final byte[]... parts) {
        // Lengths are summed first so the buffer is allocated once at the exact size; a null part
        // throws NullPointerException.
        int size = 0;
        for (byte[] part : parts) {
            size += part.length;
        }
        final ByteBuffer out = ByteBuffer.allocate(size);
        for (byte[] part : parts) {
            out.put(part);
        }
        return out.array();
    }
}
