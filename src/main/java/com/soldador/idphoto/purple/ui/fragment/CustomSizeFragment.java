/*
 * Lets the user enter a custom photo width and height in pixels or millimetres. Each entry is
 * converted at 300 dpi, and both units are written into the ViewModel's shared custom
 * specification as the user types. Switching the radio group resets the hints and refills the
 * fields from the stored values in the newly chosen unit. The confirm button checks the stored
 * values, not the field text, against both unit ranges before opening the photo-taking screen with
 * the ViewModel's specification config.
 */
package com.soldador.idphoto.purple.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.soldador.idphoto.base.ui.BaseFragment;
import com.soldador.idphoto.main.entity.CustomSpecificationInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.TakePhotoActivity;
import com.soldador.idphoto.main.viewmodel.CustomSpecificationViewModel;
import com.velderen.idphoto.R;

import app.databinding.CustomSizeBinding;

import app.util.ToastUtils;

import app.util.NumberUtil;
import utils.StatusBarUtils;

public class CustomSizeFragment extends BaseFragment<CustomSpecificationViewModel, CustomSizeBinding> {
    /**
     * Read only by initData to show or hide the title's back button, so setBackVisible must be
     * called before initData runs for it to take effect.
     */
    private boolean backVisible = false;

    /**
     * Only the px and mm radio ids are handled; any other id leaves both fields as they are. Both
     * inputs get setUpdateVal(false) before their hint, unit and text change.
     */
    private void onUnitChecked(RadioGroup radioGroup, int selectedId) {
        getBinding().widthInput.setUpdateVal(false);
        getBinding().heightInput.setUpdateVal(false);

        if (selectedId == getBinding().pxRadio.getId()) {
            getBinding().widthInput.setHintAndUnit(getPxRange(), R.string.unit_px);
            getBinding().heightInput.setHintAndUnit(getPxRange(), R.string.unit_px);
            // 像素单位：使用 pxWidth/pxHeight
            CustomSpecificationInfo customInfo = getViewModel().getCustomInfo();
            // A field is refilled only when the stored value is positive, so a zero entry keeps
            // whatever text the field already shows. Rounding drops the fraction: a width typed as
            // 35 mm is stored as 413.39 px and shown as 413.
            if (customInfo.getPxWidth() > 0) {
                int px = Math.round(customInfo.getPxWidth());
                // A stored value between 0 and 0.5 passes the check above but rounds to 0, and
                // this turns it into empty text rather than "0".
                String pxStr = px > 0 ? String.valueOf(px) : "";
                getBinding().widthInput.setInputText(pxStr);
            }
            if (customInfo.getPxHeight() > 0) {
                int px = Math.round(customInfo.getPxHeight());
                String pxStr = px > 0 ? String.valueOf(px) : "";
                getBinding().heightInput.setInputText(pxStr);
            }
        } else if (selectedId == getBinding().mmRadio.getId()) {
            getBinding().widthInput.setHintAndUnit(getMmRange(), R.string.unit_mm);
            getBinding().heightInput.setHintAndUnit(getMmRange(), R.string.unit_mm);
            // 毫米单位：使用 mmWidth/mmHeight
            CustomSpecificationInfo customInfo = getViewModel().getCustomInfo();
            if (customInfo.getMmWidth() > 0) {
                int mm = Math.round(customInfo.getMmWidth());
                String mmString = mm > 0 ? String.valueOf(mm) : "";
                getBinding().widthInput.setInputText(mmString);
            }
            if (customInfo.getMmHeight() > 0) {
                int mm = Math.round(customInfo.getMmHeight());
                String mmString = mm > 0 ? String.valueOf(mm) : "";
                getBinding().heightInput.setInputText(mmString);
            }
        }
    }

    /**
     * Both range strings mirror the bounds in isValidSpecification, so a hint and its check must
     * be changed together.
     */
    private String getMmRange() {
        return "8~169";
    }

    private String getPxRange() {
        return "100~2000";
    }

    private void bindInputListeners() {
        getBinding().widthInput.setInputTextListener(this::handleWidthInput);
        getBinding().heightInput.setInputTextListener(this::handleHeightInput);
    }

    private void bindUnitListener() {
        getBinding().radioGroup.setOnCheckedChangeListener(this::onUnitChecked);
    }

    private void bindNextButton() {
        getBinding().confirmButton.setOnClickListener(this::onNextClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_size;
    }

    @Override
    protected void initData() {
        String title = getResources().getString(R.string.custom_photo_specification);
        getBinding().titleView.setTitleText(title);
        getBinding().titleView.setBackVisibility(getBackVisible());

        bindUnitListener();
        bindInputListeners();
        bindNextButton();
        // Tapping the background clears focus from both inputs and hides the soft keyboard.
        getBinding().container.setOnClickListener(this::onFocusClearClick);
    }

    private void onFocusClearClick(View v) {
        getBinding().widthInput.clearFocus();
        getBinding().heightInput.clearFocus();
        StatusBarUtils.hideSoftInput(activity);
    }

    /**
     * Element 0 is the parsed input and element 1 is that input times the factor chosen by
     * isPixel. The two factors are reciprocals (0.0846667 × 11.811024 ≈ 1). Empty text or a
     * result of 0 or less gives {0, 0}, which always fails isValidSpecification.
     */
    public static float[] parseDimensionPair(String inputText, boolean isPixel) {
        if (TextUtils.isEmpty(inputText)) {
            return new float[]{0f, 0f};
        }
        float value = NumberUtil.parseFloat(inputText, 0f);
        if (value <= 0f) {
            return new float[]{0f, 0f};
        }
        // Conversion at 300 dpi: 25.4 / 300 mm per px, 300 / 25.4 px per mm
        float otherValue;
        if (isPixel) {
            // For example 1000 px gives about 84.67 mm, and 50 mm gives about 590.55 px.
            otherValue = value * 0.08466666f;
        } else {
            otherValue = value * 11.811024f;
        }
        return new float[]{value, otherValue};
    }

    /**
     * All four stored values must be in range at once, so the two units constrain each other. 8 mm
     * converts to 94.49 px and fails the 100 px floor, while 2000 px converts to 169.33 mm and
     * fails the 169 mm ceiling. In practice millimetre entries pass from about 8.47 mm, and pixel
     * entries up to about 1996 px.
     */
    private static boolean isValidSpecification(CustomSpecificationInfo info) {
        return info.getPxWidth() >= 100 && info.getPxWidth() <= 2000
                && info.getPxHeight() >= 100 && info.getPxHeight() <= 2000
                && info.getMmWidth() >= 8 && info.getMmWidth() <= 169
                && info.getMmHeight() >= 8 && info.getMmHeight() <= 169;
    }

    private void handleWidthInput(String inputText) {
        boolean isPx = getBinding().pxRadio.isChecked();
        float[] values = parseDimensionPair(inputText, isPx);

        // The pair arrives as (entered, converted) and is reordered to (mm, px) here. Because the
        // unit is read from the radio state on every keystroke, text is converted from the unit
        // currently selected.
        float mmValue = isPx ? values[1] : values[0];
        float pxValue = isPx ? values[0] : values[1];

        CustomSpecificationInfo customInfo = getViewModel().getCustomInfo();
        customInfo.updateWidth(mmValue, pxValue);
    }

    private void handleHeightInput(String inputText) {
        boolean isPx = getBinding().pxRadio.isChecked();
        float[] values = parseDimensionPair(inputText, isPx);

        float mmValue = isPx ? values[1] : values[0];
        float pxValue = isPx ? values[0] : values[1];

        CustomSpecificationInfo customInfo = getViewModel().getCustomInfo();
        customInfo.updateHeight(mmValue, pxValue);
    }

    private void onNextClick(View view) {
        CustomSpecificationInfo customInfo = getViewModel().getCustomInfo();

        // Validation reads the values stored by the input handlers, not the text now in the
        // fields.
        if (isValidSpecification(customInfo)) {
            SpecificationConfig specConfig = getViewModel().getSpecificationConfig();

            Intent takePhotoIntent = new Intent(context, TakePhotoActivity.class);
            // The extra is the ViewModel's specification config, stored under the key
            // "selected_specification", which the receiving screen reads by that key.
            takePhotoIntent.putExtra("selected_specification", specConfig);
            startActivity(takePhotoIntent);
        } else {
            ToastUtils.show("请输入正确尺寸");
        }
    }

    public boolean getBackVisible() {
        return backVisible;
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
    }
}
