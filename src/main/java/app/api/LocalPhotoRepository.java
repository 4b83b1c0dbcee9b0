/*
 * Queries only the DATA column of external images, sorted by DATE_ADDED descending, then jumps to
 * the page's first row. It runs on the calling thread and closes the cursor on every path.
 */
package app.api;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.soldador.idphoto.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机相册图片（MediaStore），按添加时间从新到旧分页读取。
 */
public class LocalPhotoRepository {
    private static final int PAGE_SIZE = 50;

    /**
     * 同步读取一页图片的文件路径。
     *
     * @param page 页码，从0开始，每页50张
     */
    public List<String> getLocalPhotos(int page) {
        List<String> photos = new ArrayList<>();
        Context context = MyApplication.getContext();
        String[] projection = {MediaStore.Images.Media.DATA};
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder)) {
            // moveToPosition fails when the page starts past the last row, so an out-of-range page
            // returns an empty list, as a null cursor does.
            if (cursor == null || !cursor.moveToPosition(page * PAGE_SIZE)) {
                return photos;
            }
            // Example: with 120 images, page 2 starts at row 100 and stops after 20 rows when
            // moveToNext fails.
            do {
                photos.add(cursor.getString(0));
            } while (photos.size() < PAGE_SIZE && cursor.moveToNext());
        }
        return photos;
    }
}
