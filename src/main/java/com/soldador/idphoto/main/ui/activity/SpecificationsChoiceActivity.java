/*
 * Shows the available ID photo specifications in a list and opens the photo taking screen for the
 * one picked. initView makes a tap on the container close the screen, creates the adapter with no
 * data and asks the view model to load. initData replaces the adapter's data each time the view
 * model's item list changes. The adapter reports a pick through onSpecificationSelected.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import app.adapter.MultiTypeAdapter;
import app.databinding.BaseListBinding;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.viewmodel.SpecificationsChoiceViewModel;
import com.velderen.idphoto.R;

import app.common.Logger;
import app.callback.OnSpecificationSelectListener;

/**
 * 选择证件照规格的界面
 */
public class SpecificationsChoiceActivity extends BaseActivity<SpecificationsChoiceViewModel, BaseListBinding> implements OnSpecificationSelectListener {
    private static final String TAG = SpecificationsChoiceActivity.class.getSimpleName();
    private MultiTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specifications_choice;
    }

    @Override
    protected void initView() {
        setupClickListeners();
        setupRecyclerView();
        getViewModel().loadAllSpecifications();
    }

    private void setupClickListeners() {
        getBinding().container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupRecyclerView() {
        androidx.recyclerview.widget.LinearLayoutManager layoutManager =
                new androidx.recyclerview.widget.LinearLayoutManager(context);
        getBinding().list.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter(null, this);
        getBinding().list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getViewModel().getItemsLiveData().observe(this, selectableItems -> {
            // Each emission replaces the whole list rather than adding to it.
            adapter.setData(selectableItems);
        });
    }


    @Override
    public void onSpecificationSelected(SpecificationConfig data) {
        Logger.debug(TAG, "onSpecificationSelected(data)");
        Intent intent = new Intent(context, TakePhotoActivity.class);
        // TakePhotoActivity reads this key with getSerializableExtra, so the key strings must
        // match. This screen is not finished, so it stays below the new one.
        intent.putExtra("selected_specification", data);
        startActivity(intent);
    }
}
