/*
 * Loads phone album photos page by page from LocalPhotoRepository and posts each page's paths to
 * photosLiveData. loadLocalPhotos fetches the current page synchronously, guarded by a loading
 * flag, and sets hasMore from the page size. loadNextPage advances the page and reloads only while
 * hasMore is true. Each post replaces the LiveData value with one page, so the observer must
 * append pages itself.
 */
package com.soldador.idphoto.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;

import java.util.List;

import app.api.LocalPhotoRepository;

import app.common.Logger;

/**
 * <p>分页获取手机相册图片的ViewModel。</p>
 */
public class SelectPhotosViewModel extends BaseViewModel<LocalPhotoRepository> {
    private static final String TAG = "SelectPhotosViewModel";

    /**
     * 标志是否正在进行某个操作
     */
    private boolean loading;
    private MutableLiveData<List<String>> photosLiveData;

    /** 当前页 */
    private int page = 0;

    /** 是否有更多数据 */
    private boolean hasMore;
    @Override
    protected LocalPhotoRepository createApi() {
        return new LocalPhotoRepository();
    }

    /**
     * 获取相片列表
     */
    public void loadLocalPhotos() {
        Logger.debug(TAG, "getLocalPhotos()");
        setHasMore(true);

        if (isLoading()) {
            Logger.warn(TAG, "getLocalPhotos()，正在加载图片...");
            return;
        }

        setLoading(true);

        List<String> photos = getApi().getLocalPhotos(getPage());

        Logger.debug(TAG, "getLocalPhotos(), 图片数量：" + photos.size());

        Logger.info(TAG, "getLocalPhotos(), 相册图片列表：" + photos);

        // A page of 50 or more paths counts as possibly having more. For example, 50 keeps hasMore
        // true, while 37 sets it false and stops loadNextPage.
        setHasMore(photos.size() >= 50);

        getPhotosLiveData().postValue(photos);

        setLoading(false);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public MutableLiveData<List<String>> getPhotosLiveData() {
        if (photosLiveData == null) {
            photosLiveData = new MutableLiveData<>();
        }
        return photosLiveData;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 加载下一页照片
     */
    public void loadNextPage() {
        Logger.debug(TAG, "loadNextPage()");

        if (!getHasMore()) {
            Logger.warn(TAG, "loadNextPage(), 没有更多数据了！");
            return;
        }

        // 更新页码
        setPage(getPage() + 1);
        loadLocalPhotos();
    }


}
