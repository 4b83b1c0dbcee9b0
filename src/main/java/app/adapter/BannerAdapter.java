/*
 * Supplies a fixed six-page image carousel for a ViewPager, creating one sized ImageView per page
 * and removing it when the pager discards that page. The constructor computes the sizes once from
 * dp values and the screen width. instantiateItem reuses them for layout, and getPageWidth reuses
 * them for the share of the pager each page takes. instantiateItem returns the view itself as the
 * page key, which isViewFromObject and destroyItem both rely on.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.velderen.idphoto.R;

import app.util.ScreenUtils;
import app.common.DensityUtils;

public class BannerAdapter extends PagerAdapter {
    private final int screenWidth;
    private final int bannerWidth;
    private final int bannerHeight;

    /**
     * The dp values are turned into pixels once here, so every page shares one size; the screen
     * width is read only at construction.
     */
    public BannerAdapter() {
        screenWidth = ScreenUtils.getScreenWidth();
        bannerWidth = DensityUtils.dp2px(360);
        bannerHeight = DensityUtils.dp2px(170);
    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int imgRes = getBannerRes(position);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(bannerWidth, bannerHeight);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setImageResource(imgRes);
        container.addView(imageView, params);
        return imageView;
    }

    /**
     * Positions 0 and 4 both show banner 04, and positions 2 and 3 show their own images. Every
     * other position, including 1 and 5, falls to banner 01.
     */
    private int getBannerRes(int position) {
        switch (position) {
            case 2: return R.mipmap.member_interests_banner_02;
            case 3: return R.mipmap.member_interests_banner_03;
            case 0:
            case 4: return R.mipmap.member_interests_banner_04;
            default: return R.mipmap.member_interests_banner_01;
        }
    }

    /**
     * Returns the banner width over the screen width. For example, 900px / 1080px ≈ 0.83, so each
     * page fills that fraction of the pager.
     */
    @Override
    public float getPageWidth(int position) {
        return screenWidth == 1 ? 1.f : bannerWidth * 1.0f / screenWidth;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
