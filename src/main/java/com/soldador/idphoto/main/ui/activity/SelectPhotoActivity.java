/*
 * Shows local photos in a four-column grid and hands the tapped photo's path back to the calling
 * screen as an activity result. initView sizes the cells, builds the grid and asks the view model
 * for the first photos. initData observes the view model's photo list, appends later pages to what
 * the adapter already holds, and shows or hides the empty view. Paging is driven by scroll events:
 * reaching the end of the grid asks the view model for the next page.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import app.adapter.SelectPhotoAdapter;
import app.databinding.SelectPhotoBinding;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.viewmodel.SelectPhotosViewModel;
import com.velderen.idphoto.R;

import app.ui.ColorItemClickListener;
import decoration.GridSpacingDecoration;
import app.util.ScreenUtils;
import app.common.DensityUtils;
import app.common.Logger;

/**
 * 选择图片的界面
 */
public class SelectPhotoActivity extends BaseActivity<SelectPhotosViewModel, SelectPhotoBinding> implements ColorItemClickListener<String> {
    private static final String TAG = SelectPhotoActivity.class.getSimpleName();
    private SelectPhotoAdapter adapter;
    /**
     * Spacing in pixels, shared by the cell width calculation and the grid decoration. It stays
     * zero until initView converts 2dp, so it must be set before getItemWidth runs.
     */
    public static int itemSpacing = 0;

    /**
     * 获取每一个条目的宽度（一行4个）
     */
    private int getItemWidth() {
        int screenWidth = ScreenUtils.getScreenWidth();
        // 减去所有间距，得到内容总宽度
        int totalContentWidth = screenWidth - (itemSpacing * 3);
        // Three gaps separate four cells. For example, a 1080 px screen with 6 px spacing leaves
        // 1062 px, and integer division gives 265 px per cell, dropping the remainder.
        return totalContentWidth / 4;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_photo;
    }

    @Override
    protected void initView() {
        itemSpacing = DensityUtils.dp2px(2.0F);
        getBinding().titleView.setTitleText("选择图片");
        // Starts with no data; the photos observer in initData fills it in.
        adapter = new SelectPhotoAdapter(null, this);

        int itemWidth = getItemWidth();
        adapter.setItemSize(itemWidth, itemWidth);
        setupRecyclerView(getBinding().photoList);
        getViewModel().loadLocalPhotos();
    }
    private void setupRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new GridSpacingDecoration(4, itemSpacing));

        androidx.recyclerview.widget.GridLayoutManager layoutManager =
                new androidx.recyclerview.widget.GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // 如果滑到最底部
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount){
                    Logger.info(TAG, "onScrolled(), 已经滑动到底部");
                    // The check holds whenever the last item is on screen. For example, 8 visible
                    // children from position 32 out of 40 items gives 40 >= 40, so every scroll
                    // event there calls loadNextPage again.
                    getViewModel().loadNextPage();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getViewModel().getPhotosLiveData().observe(this, photos -> {
            if (adapter != null) {
                // A later page holds only its own photos: they go after the ones already listed.
                if (getViewModel().getPage() > 0) {
                    // This inserts into the list the LiveData delivered, so that emitted list
                    // itself now holds all pages.
                    photos.addAll(0, adapter.getDatas());
                }
                adapter.setData(photos);
            }

            if (adapter != null && adapter.getItemCount() == 0) {
                getBinding().emptyView.setVisibility(View.VISIBLE);
            } else {
                getBinding().emptyView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(String savePath, int position) {
        Intent intent = new Intent();
        intent.putExtra("photo_save_path", savePath);
        // The caller reads the chosen path from the photo_save_path extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}
