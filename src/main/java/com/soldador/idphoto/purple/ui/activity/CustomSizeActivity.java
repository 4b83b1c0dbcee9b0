/*
 * Shows a CustomSizeFragment, with its back control made visible, inside this screen's
 * fl_container; the activity has no data of its own to load.
 */
package com.soldador.idphoto.purple.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import app.databinding.FrameLayoutBinding;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.viewmodel.MainViewModel;
import com.soldador.idphoto.purple.ui.fragment.CustomSizeFragment;
import com.velderen.idphoto.R;

/**
 * 自定义尺寸Activity
 */

public class CustomSizeActivity extends BaseActivity<MainViewModel, FrameLayoutBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_size;
    }

    @Override
    protected void initView() {

        CustomSizeFragment fragment = new CustomSizeFragment();
        fragment.setBackVisible(true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, fragment);
        // commitNow runs the transaction synchronously, so the fragment is already added when
        // initView returns.
        transaction.commitNow();
    }

    @Override
    protected void initData() {

    }

}
