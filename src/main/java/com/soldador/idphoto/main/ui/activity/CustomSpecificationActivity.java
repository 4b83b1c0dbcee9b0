/*
 * Lets the user enter a custom photo width and height in either pixels or millimetres, then
 * forwards a specification to TakePhotoActivity. Each edit is converted at 300 dpi into both units
 * and stored in the view model's CustomSpecificationInfo, so the model holds a px and an mm value
 * for each side. Switching the unit radio refills the inputs from those stored values. Two
 * one-shot flags keep the refills from being converted back. The confirm button checks both units
 * against fixed ranges before leaving the screen.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.CustomSpecificationInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.viewmodel.CustomSpecificationViewModel;
import com.velderen.idphoto.R;

import app.databinding.CustomRadioBinding;

import app.util.ToastUtils;

import app.common.Logger;

/**
 * 用户定制规格
 */
public class CustomSpecificationActivity extends BaseActivity<CustomSpecificationViewModel, CustomRadioBinding> {

    /**
     * One-shot skip flags for the width and height watchers: false means the next text change came
     * from a unit switch and must not be stored.
     */
    private boolean widthValid = true;
    private boolean heightValid = true;

    private void addTextWatchers() {
        getBinding().widthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A refill from the unit switch reaches this watcher synchronously from setText,
                // and consuming the flag here keeps the rounded display value from overwriting the
                // precise stored one. For example, 35 mm stores about 413.4 px and switching shows
                // 413; converting that back would change the mm value to about 34.97.
                if (!isWidthValid()) {
                    setWidthValid(true);
                    return;
                }
                String value = s.toString();
                // The unit is read from the radio at edit time, and convertUnitVal returns {typed,
                // converted}, so the pair is swapped for px. Typing 413 in px gives {413, ~34.97},
                // so mm is 34.97 and px is 413.
                boolean isPx = getBinding().pxRadio.isChecked();
                float[] widths = convertUnitVal(value, isPx);
                float widthMm = isPx ? widths[1] : widths[0];
                float widthPx = isPx ? widths[0] : widths[1];
                getViewModel().getCustomInfo().updateWidth(widthMm, widthPx);
            }
        });

        getBinding().heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same one-shot skip as the width watcher, using the height flag.
                if (!isHeightValid()) {
                    setHeightValid(true);
                    return;
                }
                String value = s.toString();
                boolean isPx = getBinding().pxRadio.isChecked();
                float[] heights = convertUnitVal(value, isPx);
                float heightMm = isPx ? heights[1] : heights[0];
                float heightPx = isPx ? heights[0] : heights[1];
                getViewModel().getCustomInfo().updateHeight(heightMm, heightPx);
            }
        });
    }

    private void setConfirmClickListener() {
        getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomSpecificationInfo customInfo = getViewModel().getCustomInfo();
                // Both units must be in range at once: px 100 to 2000 and mm 8 to 169. For
                // example, 413 px with about 34.97 mm passes, while an empty input stores 0 in
                // both and fails.
                if (!(customInfo.getPxWidth() >= 100 && customInfo.getPxWidth() <= 2000 && customInfo.getPxHeight() >= 100 && customInfo.getPxHeight() <= 2000 &&
                        customInfo.getMmWidth() >= 8 && customInfo.getMmWidth() <= 169 && customInfo.getMmHeight() >= 8 && customInfo.getMmHeight() <= 169)) {
                    // On failure the user stays on this screen with the entered values kept.
                    ToastUtils.show("请输入正确尺寸");
                } else {
                    // The view model's SpecificationConfig is sent rather than the customInfo
                    // checked above; this screen is not finished, so back returns here.
                    SpecificationConfig info = getViewModel().getSpecificationConfig();
                    Intent intent = new Intent(context, TakePhotoActivity.class);
                    intent.putExtra("selected_specification", info);
                    startActivity(intent);
                }
            }
        });
    }

    private void setUnitChangeListener() {
        getBinding().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both flags are cleared before any setText, so the watchers skip the refills
                // below rather than convert them.
                setWidthValid(false);
                setHeightValid(false);

                // pxRadio puts both inputs in px, mmRadio puts them in mm.
                if (checkedId == getBinding().pxRadio.getId()) {
                    getBinding().widthInput.setHint(getPxRangeHint());
                    getBinding().heightInput.setHint(getPxRangeHint());

                    getBinding().widthUnitText.setText(R.string.unit_px);
                    getBinding().heightUnitText.setText(R.string.unit_px);

                    CustomSpecificationInfo customInfo = getViewModel().getCustomInfo();
                    // Only a stored value above 0 is written back; otherwise the input's current
                    // text is left as it is.
                    if (customInfo.getPxWidth() > 0) {
                        // Rounded to a whole number for display, e.g. 413.4 px shows 413; a value
                        // below 0.5 rounds to 0 and gives an empty field.
                        int width = Math.round(customInfo.getPxWidth());
                        String widthStr = width > 0 ? String.valueOf(width) : "";
                        getBinding().widthInput.setText(widthStr);
                        // Moves the cursor to the end of the refilled text.
                        getBinding().widthInput.setSelection(widthStr.length());
                    }
                    if (customInfo.getPxHeight() > 0) {
                        int height = Math.round(customInfo.getPxHeight());
                        String heightStr = height > 0 ? String.valueOf(height) : "";
                        getBinding().heightInput.setText(heightStr);
                        getBinding().heightInput.setSelection(heightStr.length());
                    }
                } else if (checkedId == getBinding().mmRadio.getId()) {
                    getBinding().widthInput.setHint(getMmRangeHint());
                    getBinding().heightInput.setHint(getMmRangeHint());

                    getBinding().widthUnitText.setText(R.string.unit_mm);
                    getBinding().heightUnitText.setText(R.string.unit_mm);

                    CustomSpecificationInfo customInfo = getViewModel().getCustomInfo();
                    // Same refill in mm, e.g. a stored 34.97 mm shows 35.
                    if (customInfo.getMmWidth() > 0) {
                        int width = Math.round(customInfo.getMmWidth());
                        String widthStr = width > 0 ? String.valueOf(width) : "";
                        getBinding().widthInput.setText(widthStr);
                        getBinding().widthInput.setSelection(widthStr.length());
                    }
                    if (customInfo.getMmHeight() > 0) {
                        int height = Math.round(customInfo.getMmHeight());
                        String heightStr = height > 0 ? String.valueOf(height) : "";
                        getBinding().heightInput.setText(heightStr);
                        getBinding().heightInput.setSelection(heightStr.length());
                    }
                }
                // An input that was not refilled never consumed its flag, so the user's next edit counts.
                setWidthValid(true);
                setHeightValid(true);
            }
        });
    }

    /**
     * Returns {input, converted}. When isPx is true the factor is 25.4/300, about 0.0847;
     * otherwise it is 300/25.4, about 11.81. For example, 413 with isPx true gives about 34.97,
     * and 35 with isPx false gives about 413.4. Empty input returns {0, 0}.
     */
    private float[] convertUnitVal(String value, boolean isPx) {
        // Unparseable text leaves srcVal at 0, so, like zero or negative input, it returns {0, 0},
        // after a warning log.
        if (!TextUtils.isEmpty(value)) {
            float srcVal = 0;
            try {
                srcVal = Float.parseFloat(value);
            } catch (NumberFormatException e) {
                Logger.warn(logTag, "convertUnitVal(), 获取值失败， msg: " + e.getMessage());
            }
            if (srcVal <= 0) {
                return new float[]{0, 0};
            }
            // 按 300dpi 在 px 与 mm 之间换算
            float dstVal = srcVal * (isPx ? 0.08466666f : 11.811024f);
            Logger.debug(logTag, "convertUnitVal(),  srcVal = " + srcVal + ", dstVal = " + dstVal);
            return new float[]{srcVal, dstVal};
        }
        return new float[]{0, 0};
    }

    /**
     * Matches the px bounds checked on confirm.
     */
    private String getPxRangeHint() {
        return "100~2000";
    }

    /**
     * Matches the mm bounds checked on confirm.
     */
    private String getMmRangeHint() {
        return "8~169";
    }

    public boolean isHeightValid() {
        return heightValid;
    }

    public boolean isWidthValid() {
        return widthValid;
    }

    public void setHeightValid(boolean heightValid) {
        this.heightValid = heightValid;
    }

    public void setWidthValid(boolean widthValid) {
        this.widthValid = widthValid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_specification;
    }

    @Override
    protected void initView() {
        // Listeners are attached once here; the watchers and confirm handler look up the view
        // model through getViewModel each time they fire.
        String titleStr = getResources().getString(R.string.custom_photo_specification);
        getBinding().titleView.setTitleText(titleStr);
        setUnitChangeListener();
        addTextWatchers();
        setConfirmClickListener();
    }

    @Override
    protected void initData() {

    }
}
