/*
 * Feeds a minimal PNG header and a minimal Exif JPEG through ImageHeaderParserUtils using Glide's
 * default parser. Each is tried once as a stream and once as a ByteBuffer, and type and
 * orientation must come out the same both ways. The buffers must also be left at position zero
 * afterwards.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParserUtilsTest {

    /** PNG signature and the start of a 1x1 RGB IHDR chunk. */
    private static final byte[] PNG = bytes("89504E470D0A1A0A0000000D49484452000000010000000108020000");
    /** JPEG with an Exif APP1 segment whose orientation tag is 6 (rotate 90). */
    private static final byte[] JPEG = bytes("FFD8FFE10022457869660000"
            + "4D4D002A00000008" + "0001" + "011200030000000100060000" + "00000000" + "FFD9");

    /**
     * There is a single parser, so every lookup goes through DefaultImageHeaderParser alone.
     */
    private final List<ImageHeaderParser> parsers =
            Collections.singletonList(new DefaultImageHeaderParser());
    /**
     * The pool is passed to the calls that take an ArrayPool.
     */
    private final ArrayPool pool = new LruArrayPool();

    private static byte[] bytes(String hex) {
        // Each byte takes two hex digits; an odd trailing digit is dropped because the length is
        // halved with integer division.
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Each pair is parsed as base 16 and narrowed to byte, so "0A" becomes 10 and pairs
            // above 7F wrap to negative values.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    @Test
    public void readsTypeAndOrientationFromStreams() throws Exception {
        // Each call gets a fresh stream over the same bytes, so neither read depends on where the
        // other stopped.
        assertEquals(ImageHeaderParser.ImageType.PNG,
                ImageHeaderParserUtils.getType(parsers, new ByteArrayInputStream(PNG), pool));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, new ByteArrayInputStream(JPEG), pool));
    }

    /** Glide's ImageReader and decoders call the ByteBuffer forms and read the buffer again after. */
    @Test
    public void readsTypeAndOrientationFromBuffersAndRewindsThem() throws Exception {
        ByteBuffer png = ByteBuffer.wrap(PNG);
        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaderParserUtils.getType(parsers, png));
        // A position of zero after the call is what lets a caller read the whole buffer again.
        assertEquals(0, png.position());
        ByteBuffer jpeg = ByteBuffer.wrap(JPEG);
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, jpeg, pool));
        assertEquals(0, jpeg.position());
    }
}
