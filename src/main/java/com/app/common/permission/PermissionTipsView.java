/*
 * Displays a banner that explains why a permission is needed, over a full-width tinted background.
 * The constructor inflates the tips layout and adds it with 45 dp side margins and a 20 dp top
 * margin. showTips toggles the whole view's visibility and then fills the title with the
 * permission label. It fills the content with a string formatted from the label and the
 * description.
 */
package com.app.common.permission;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import databinding.PermissionTipsBinding;
import res.ColorResources;
import res.StringResources;
import app.common.DensityUtils;

public class PermissionTipsView extends FrameLayout {
    private final PermissionTipsBinding binding;
    private final Context context;

    public PermissionTipsView(@NonNull Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The layout is inflated without a parent, so the explicit LayoutParams passed to addView
        // decide its size and margins.
        binding = PermissionTipsBinding.inflate(LayoutInflater.from(context));

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int marginH = DensityUtils.dp2px(45.0F);
        layoutParams.setMarginStart(marginH);
        layoutParams.setMarginEnd(marginH);

        layoutParams.topMargin = DensityUtils.dp2px(20.0F);

        addView(binding.getRoot(), layoutParams);

        setBackgroundColor(ContextCompat.getColor(context, ColorResources.black_a40));

    }

    private PermissionTipsBinding getBinding() {
        return binding;
    }

    public void showTips(String permission, boolean show){
        // The texts are refreshed even when hiding, so PermissionRequester's call with an empty
        // permission still formats labels for it.
        setVisibility(show ? VISIBLE : GONE);

        String label = PermissionLabels.getLabel(permission);
        String desc = PermissionLabels.getDescription(permission);
        String format = context.getString(StringResources.common_permission_view_content);
        String content = String.format(format, label, desc);
        getBinding().tvContent.setText(content);
        getBinding().tvTitle.setText(label);

    }
}
