/*
 * Shows the home tab: a vertical list of specification entries separated by 10 dp gaps, plus a
 * search box that opens the size search screen. The list starts with one placeholder item, so it
 * is not empty before data arrives. The ViewModel's loaded items then replace the adapter's
 * contents through the LiveData observer registered in initView.
 */
package com.soldador.idphoto.purple.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.HomeAdapter;

import com.soldador.idphoto.base.ui.BaseFragment;
import com.soldador.idphoto.main.viewmodel.SpecificationsChoiceViewModel;
import com.soldador.idphoto.purple.ui.activity.SearchSizeActivity;
import com.velderen.idphoto.R;

import app.databinding.HeaderListBaseBinding;

import app.base.SelectableItem;

import app.recycler.SpaceItemDecoration;

import app.common.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PurpleHomeFragment extends BaseFragment<SpecificationsChoiceViewModel, HeaderListBaseBinding> {

    private HomeAdapter adapter;

    private SelectableItem createPlaceholderItem() {
        // Type 1 with a bare Object as its payload; HomeAdapter decides how it renders.
        return new SelectableItem(1, new Object());
    }

    private void bindSearchClick() {
        getBinding().searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchSizeActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        getBinding().list.setLayoutManager(layoutManager);

        // The spacing is converted to pixels for the current screen density before it goes to the
        // decoration.
        float spacingDp = 10f;
        int spacingPx = DensityUtils.dp2px(spacingDp);
        SpaceItemDecoration decoration = new SpaceItemDecoration(spacingPx);
        getBinding().list.addItemDecoration(decoration);

        List<SelectableItem> list = new ArrayList<>();
        list.add(createPlaceholderItem());

        adapter = new HomeAdapter(list);
        getBinding().list.setAdapter(adapter);
    }

    private void updateList(List<SelectableItem> items) {
        // Needs the adapter from setupRecyclerView to exist by the time the observer fires.
        adapter.setItems(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_purple_home;
    }

    @Override
    protected void initView() {
        getViewModel().getItemsLiveData().observe(this, this::updateList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created before loadAllSpecifications is called, so updateList has an
        // adapter to hand the loaded items to.
        setupRecyclerView();
        bindSearchClick();
        getViewModel().loadAllSpecifications();
    }
}
