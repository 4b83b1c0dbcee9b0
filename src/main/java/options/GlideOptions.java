package options;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 本地照片的磁盘缓存策略：拍照和处理结果总写到同一路径，缓存会显示旧照片，所以不缓存。
 */
public class GlideOptions {
    public static final DiskCacheStrategy defaultOptions = DiskCacheStrategy.NONE;
}
