/*
 * Bitmap helpers: decoding a file, and re-encoding a bitmap as JPEG in memory to lower its
 * quality.
 */
package common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /** The picture in the file, or null when it cannot be read. */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The bitmap after a JPEG round trip at the given quality (0-100); the original when that fails. */
    public static Bitmap compressBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            return bitmap;
        }
        byte[] bytes = out.toByteArray();
        // The result is a new bitmap and the input is not recycled here, so the caller may hold
        // both in memory.
        Bitmap compressed = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return compressed == null ? bitmap : compressed;
    }
}
