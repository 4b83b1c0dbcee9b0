/*
 * Title bar that inflates its own layout into itself and shows a title text and a back icon. A
 * back tap goes to the listener set through setOnBackClickListener when there is one; otherwise
 * the activity found from the view's context is finished.
 */
package com.soldador.idphoto.main.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.velderen.idphoto.R;

import app.databinding.PageTitleBase;

import utils.ActivityUtils;

public class TitleView extends FrameLayout {

    private final PageTitleBase binding;

    public TitleView(Context context, AttributeSet set) {
        super(context, set);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot false and then calling addView places the layout's root
        // under this frame.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_common_title_view, this, false);
        addView(binding.getRoot());

        binding.backIcon.setOnClickListener(v -> onBackClicked(context, v));
    }

    private OnBackClickListener backClickListener;

    /**
     * A registered listener replaces the default finish entirely; when no activity can be resolved
     * from the context, the tap does nothing.
     */
    private void onBackClicked(Context ctx, View backView) {
        if (backClickListener != null) {
            backClickListener.onClick(backView);
            return;
        }

        Activity activity = ActivityUtils.getActivity(ctx);
        if (activity != null) {
            activity.finish();
        }
    }

    public void setTitleRes(int resId) {
        binding.title.setText(resId);
    }

    public void setTitleText(String text) {
        binding.title.setText(text);
    }

    public void setBackVisibility(boolean visible) {
        if (binding == null) {
            return;
        }
        binding.backIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        backClickListener = listener;
    }

    public interface OnBackClickListener {
        void onClick(View backView);
    }
}
