/*
 * Compound view for one dimension of a custom size, wrapping an inflated binding with an input
 * field and a unit label. A single TextWatcher forwards each text change to the listener. A notify
 * flag, set from updateVal around setInputText, decides whether a programmatic change is forwarded
 * or swallowed.
 */
package com.soldador.idphoto.purple.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import app.databinding.CustomSizeInputBinding;

/**
 * One side of a custom size: a number field with its unit. Every edit is reported to the input
 * text listener; text set through setInputText is reported only while updateVal is on.
 */
public class CustomSizeInputView extends LinearLayout {
    private final CustomSizeInputBinding binding;
    private InputTextListener listener;
    private boolean updateVal = true;
    private boolean notify = true;

    public CustomSizeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent and then added with explicit params, so the root's own size
        // attributes give way to MATCH_PARENT width and WRAP_CONTENT height.
        binding = CustomSizeInputBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set the text is simply dropped; nothing is kept for a listener
                // set later.
                if (notify && listener != null) {
                    listener.onInputText(s.toString());
                }
            }
        });
    }

    public void setHintAndUnit(String hint, @StringRes int unit) {
        binding.inputField.setHint(hint);
        binding.unitText.setText(unit);
    }

    public void setInputText(String text) {
        // setText runs afterTextChanged synchronously, so notify has to be set before it and
        // restored after. With updateVal false, this call changes the field without reporting the
        // new text.
        notify = updateVal;
        binding.inputField.setText(text);
        // Reset to true so the next edit in the field is reported whatever updateVal is.
        notify = true;
    }

    public void setInputTextListener(InputTextListener listener) {
        this.listener = listener;
    }

    public void setUpdateVal(boolean updateVal) {
        this.updateVal = updateVal;
    }

    public interface InputTextListener {
        void onInputText(String text);
    }
}
