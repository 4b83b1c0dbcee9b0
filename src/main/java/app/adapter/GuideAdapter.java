/*
 * Shows a fixed list of three guide images, each bound to a holder that sets the image resource on
 * its ImageView. buildGuideList runs as the argument to the super constructor, which is why it has
 * to be static.
 */
package app.adapter;

import android.view.ViewGroup;

import app.databinding.ImageBaseBinding;
import com.velderen.idphoto.R;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导图适配器
 */
public class GuideAdapter extends BaseItemAdapter<Integer, GuideAdapter.GuideViewHolder> {

    public GuideAdapter() {
        super(buildGuideList());
    }

    /**
     * The order of the add calls sets the display order; the capacity of 3 matches the three
     * entries.
     */
    private static List<Integer> buildGuideList() {
        List<Integer> guideList = new ArrayList<>(3);
        guideList.add(R.mipmap.img_multi_comparison_guide_01);
        guideList.add(R.mipmap.img_multi_comparison_guide_02);
        guideList.add(R.mipmap.img_multi_comparison_guide_03);
        return guideList;
    }

    @Override
    public GuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuideViewHolder(parent);
    }

    public static class GuideViewHolder extends BaseViewHolder<ImageBaseBinding> {
        public GuideViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_splash_guide);
        }


        @Override
        public void bindData(Object data, int position) {
            // Non-Integer data returns early, so a recycled holder keeps whatever image it showed
            // before.
            if (!(data instanceof Integer)) {
                return;
            }
            int imgRes = (int) data;
            getBinding().image.setImageResource(imgRes);
        }
    }
}
