/*
 * Hosts a photo preview: a large photo loaded with Glide into bigPhoto, a small image in
 * freePhoto, and a 4-column grid of small photos fed by SmallPhotoAdapter. The constructor
 * inflates the layout, sizes the adapter items from the screen width and wires up the grid.
 * Callers then push data in: setPhotoSize and loadBigPhoto for the large view, loadThumbnail for
 * freePhoto and submitPhotos for the grid. The visibility setters switch between freePhoto and the
 * photo container.
 */
package com.soldador.idphoto.main.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;

import app.adapter.SmallPhotoAdapter;

import app.databinding.PreviewPhotoContentBinding;

import java.util.List;

import decoration.GridSpacingDecoration;

import app.util.ScreenUtils;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.common.DensityUtils;
import app.common.Logger;

public class PreViewPhotoLayout extends FrameLayout {

    private static final String TAG = PreViewPhotoLayout.class.getSimpleName();

    /**
     * Assigned only in the constructor. getBinding returns it so callers can reach the inflated
     * views.
     */
    private PreviewPhotoContentBinding binding;

    private SmallPhotoAdapter adapter;

    public PreViewPhotoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = PreviewPhotoContentBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        // The adapter must exist before setupRecyclerView attaches it to the list.
        initAdapter();

        setupRecyclerView();
    }

    private void initAdapter() {

        // Items take 29/360 of the screen width with a 29:40.5 aspect ratio. On a 1080 px screen,
        // the width is 87 px and the height is (int)(87*40.5/29) = 121 px.
        int width = (int) (ScreenUtils.getScreenWidth() * 29f / 360F);
        int height = (int) (width * 40.5f / 29f);
        adapter = new SmallPhotoAdapter(null);

        adapter.setItemSize(width, height);

        // Stable ids let the RecyclerView match items by id across data updates.
        adapter.setHasStableIds(true);
    }

    public void setPhotoSize(int[] wh) {
        ViewGroup.LayoutParams lp = getBinding().bigPhotoContainer.getLayoutParams();
        // wh is read as {width, height} in pixels and needs at least two elements.
        lp.width = wh[0];
        lp.height = wh[1];
        getBinding().bigPhotoContainer.setLayoutParams(lp);
    }

    public void setTitle(String title) {
        getBinding().sizeInfoText.setText(title);
    }

    public void setupRecyclerView() {
        int spanCount = 4;
        // A 3 dp gap is applied between cells across the 4 spans.
        int gap = DensityUtils.dp2px(3f);
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(spanCount, gap);
        getBinding().smallPhotoList.addItemDecoration(spacingDecoration);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        getBinding().smallPhotoList.setLayoutManager(layoutManager);

        getBinding().smallPhotoList.setAdapter(adapter);
        SimpleItemAnimator animator = (DefaultItemAnimator) getBinding().smallPhotoList.getItemAnimator();
        if (animator != null) {
            // Turning off change animations stops the default cross-fade when an item is rebound
            // with changed content.
            animator.setSupportsChangeAnimations(false);
        }
    }

    public void setPayBadgeVisible(boolean markVisible) {
        // Exactly one of freePhoto and photoContainer is shown. INVISIBLE keeps the hidden view's
        // space, so switching does not shift the surrounding layout.
        if (markVisible) {
            getBinding().freePhoto.setVisibility(VISIBLE);
            getBinding().photoContainer.setVisibility(INVISIBLE);
        } else {
            getBinding().freePhoto.setVisibility(INVISIBLE);
            getBinding().photoContainer.setVisibility(VISIBLE);
        }
    }

    public void loadBigPhoto(PreviewPhotoInfo entity, boolean isFree, final BigPhotoListener listener) {
        final Context context = getContext();
        // The container background takes the entry's background color, which shows around the
        // centerInside image.
        getBinding().bigPhotoContainer.setBackgroundColor(entity.getBgColor());
        final RequestBuilder<Drawable> requestBuilder;
        // Only the free branch attaches a listener, so onBigPhotoLoaded fires only for free loads
        // and only on success. Returning false from both methods lets Glide go on to set the
        // result on the target as usual.
        if (isFree) {
            requestBuilder = Glide.with(context)
                    .load(entity.getMaskImage())
                    .centerInside()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Logger.verbose(TAG, "updateBigPhotoUI()-> onResourceReady()，加载大图成功。");
                            if (listener != null) {
                                listener.onBigPhotoLoaded();
                            }
                            return false;
                        }
                    });
        } else {
            requestBuilder = Glide.with(context)
                    .load(entity.getMaskImage())
                    .centerInside();
        }
        requestBuilder.into(getBinding().bigPhoto);
    }

    public void loadThumbnail(PreviewPhotoInfo entity) {
        final Context context = getContext();
        getBinding().freePhoto.setBackgroundColor(entity.getBgColor());
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                .load(entity.getMaskImage())
                .centerInside();
        // override(70, 70) asks Glide for a 70×70 pixel decode, which centerInside fits the image
        // into.
        drawableRequestBuilder.override(70, 70)
                .into(getBinding().freePhoto);
    }

    public void submitPhotos(List<PreviewPhotoInfo> photoInfoList) {
        adapter.setData(photoInfoList);
    }

    public void setPreviewPhotoUiVisibility(boolean flag) {
        // GONE, unlike the INVISIBLE used in setPayBadgeVisible, removes the container and the
        // size text from the layout entirely.
        int visible = flag ? VISIBLE : GONE;
        getBinding().photoContainer.setVisibility(visible);
        getBinding().sizeInfoText.setVisibility(visible);
    }

    public PreviewPhotoContentBinding getBinding() {
        return binding;
    }

    public interface BigPhotoListener {
        void onBigPhotoLoaded();
    }
}
