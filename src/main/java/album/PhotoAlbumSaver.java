/*
 * Runs four checks in order: the path is a regular file, its header decodes to a known image type,
 * MediaStore creates a row, and the bytes copy into that row. The first check that fails reports
 * an error tag and message through the callback, which may be null, and returns false. Only a
 * complete copy returns true.
 */
package album;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.soldador.idphoto.base.log.LogCallback;
import com.velderen.idphoto.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把下载好的图片文件存入系统相册（MediaStore），问题通过 LogCallback 报告。
 */
public class PhotoAlbumSaver {

    public static boolean save(Context context, String filePath, LogCallback logCallback) {
        File file = new File(filePath);
        if (!file.isFile()) {
            report(logCallback, "FileNotFound", "图片文件不存在：" + filePath);
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the header into options without loading pixels; outMimeType
        // stays null for unknown formats.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        String mimeType = options.outMimeType;
        if (mimeType == null) {
            report(logCallback, "NotImage", "文件不是可识别的图片：" + filePath);
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME,
                "IMG_" + System.currentTimeMillis() + "." + mimeType.substring(mimeType.indexOf('/') + 1));
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // RELATIVE_PATH exists from Android 10 on; older versions store the image where MediaStore
        // decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            report(logCallback, "InsertFailed", "相册无法新建图片");
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // Drops the row inserted above, so a failed copy leaves no empty or partial image
            // behind.
            resolver.delete(uri, null, null);
            report(logCallback, e.getClass().getSimpleName(), "写入相册失败：" + e.getMessage());
            return false;
        }
    }

    private static void report(LogCallback logCallback, String error, String msg) {
        if (logCallback != null) {
            logCallback.onLogCallback(error, msg);
        }
    }
}
