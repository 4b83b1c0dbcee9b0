/*
 * Searches the specification list by keyword and shows the matches. initView loads all
 * specifications at the start, and initData sends each loaded list to the adapter, showing
 * leftContainer only when that list is empty. The submit button or the keyboard's done action
 * reads the input, hands the keyword to both the adapter and the view model's search, and then
 * hides the soft keyboard.
 */
package com.soldador.idphoto.purple.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.InputListBinding;

import adapter.SearchResultAdapter;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.viewmodel.SpecificationsChoiceViewModel;
import com.velderen.idphoto.R;

import app.base.SelectableItem;

import app.recycler.SpaceItemDecoration;

import app.util.ListUtils;

import app.common.DensityUtils;
import utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSizeActivity extends BaseActivity<SpecificationsChoiceViewModel, InputListBinding> {

    private SearchResultAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_size;
    }

    @Override
    protected void initView() {

        getBinding().titleView.setTitleText("搜索尺寸");

        initRecyclerView();

        setupListeners();

        // Stays visible until the first result list arrives; showResults decides from then on.
        getBinding().leftContainer.setVisibility(View.VISIBLE);

        getViewModel().loadAllSpecifications();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        getBinding().listView.setLayoutManager(layoutManager);

        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtils.dp2px(10));
        getBinding().listView.addItemDecoration(decoration);

        List<SelectableItem> datas = new ArrayList<>();

        adapter = new SearchResultAdapter(datas);

        getBinding().listView.setAdapter(adapter);
    }

    private void setupListeners() {

        getBinding().submitButton.setOnClickListener(this::onSearchClick);

        getBinding().inputField.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
    }

    @Override
    protected void initData() {
        getViewModel().getItemsLiveData().observe(this, items -> showResults(items));
    }

    private void showResults(List<SelectableItem> datas) {
        adapter.setData(datas);
        // Visible when the result list is empty, hidden otherwise.
        getBinding().leftContainer.setVisibility(ListUtils.isEmpty(datas) ? View.VISIBLE : View.GONE);
    }

    // region 点击事件处理 ===================================================================================================================
    private void onSearchClick(View view) {
        performSearch();
    }


    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes every editor action, but only IME_ACTION_DONE starts a search.
        if (EditorInfo.IME_ACTION_DONE == actionId) performSearch();
        return true;
    }
    // endregion 点击事件处理 ================================================================================================================

    private void performSearch() {
        // An empty input is still sent on as the keyword.
        String keyword = getBinding().inputField.getText().toString();
        // adapter is set in initRecyclerView, which initView calls before the listeners are
        // attached.
        if (adapter != null) {
            // 更新适配器关键字并触发加载
            adapter.setKeyword(keyword);
            getViewModel().loadSpecifications(keyword);
            StatusBarUtils.hideSoftInput(activity);
        }
    }
}
