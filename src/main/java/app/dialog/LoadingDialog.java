/*
 * Shows a fixed 120dp square loading view centred on screen, with a transparent background and no
 * dimming; touches outside do not dismiss it. The constructor sets the window's size and look, and
 * onCreate applies the same square size to the content view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.common.DensityUtils;
import app.databinding.LoadingDialogBinding;

import com.velderen.idphoto.R;

/**
 * 等待对话框。
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            int width = DensityUtils.dp2px(120);
            window.setLayout(width, width);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_transparent);
            // A dim amount of 0 leaves the screen behind the spinner undimmed.
            window.setDimAmount(0);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingDialogBinding binding = LoadingDialogBinding.inflate(LayoutInflater.from(getContext()));

        int width = DensityUtils.dp2px(120);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = width;
        lp.height = width;

        setContentView(binding.getRoot(), lp);
    }
}
