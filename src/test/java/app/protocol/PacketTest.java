/*
 * Checks Packet's exact byte output, both for a built packet and for an empty default one.
 */
package app.protocol;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PacketTest {

    @Test
    public void buildPutsEachFieldAtItsOffset() throws Exception {
        PacketBody body = new PacketBody();
        body.data = new byte[] {9, 8, 7};
        byte[] bytes = Packet.build("AB", 0x0102030405060708L, new TextExtHeader("hi"),
                (short) 0x0A0B, body).getBytes();
        // The long appears as bytes 1 through 8, most significant first, and the short as 0x0A
        // then 0x0B. The header text "hi" follows its length 2, and the body's three bytes follow
        // a 3.
        assertArrayEquals(new byte[] {1, 'A', 'B', 1, 2, 3, 4, 5, 6, 7, 8, 0, 0,
                TextExtHeader.TYPE_TEXT, 2, 'h', 'i', 0x0A, 0x0B, 0, 0, 3, 9, 8, 7, 0, 0, 0, 0}, bytes);
    }

    @Test
    public void createDefaultFramesAnEmptyPacket() {
        // 24 bytes against the built packet's 29: the five bytes missing are the header text and
        // the body data, and the other fields are zero.
        assertArrayEquals(new byte[] {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                TextExtHeader.TYPE_TEXT, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, Packet.createDefault().getBytes());
    }
}
