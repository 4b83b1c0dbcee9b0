package app.image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 列表图片（服务端生成的照片地址）的磁盘缓存策略。
 */
public class CacheOptions {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
}
