/*
 * Lists the purchase records passed in through the intent extra named by EXTRA_RECORDS, with an
 * empty view when there are none. handleIntentDatas stores the parcelable list, and initView both
 * hands that same list to the adapter and decides the empty view. The list must therefore be
 * assigned before initView runs.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import app.adapter.PurchaseRecordAdapter;
import app.databinding.RecordsBinding;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.viewmodel.SinglePurchaseViewModel;
import com.velderen.idphoto.R;

import java.util.ArrayList;

import app.util.ListUtils;

/**
 * 单次购买记录
 */
public class SinglePurchaseRecordsActivity extends BaseActivity<SinglePurchaseViewModel, RecordsBinding> {
    private ArrayList<PurchaseRecord> records;
    public static String EXTRA_RECORDS = "records";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_purchase_records;
    }

    @Override
    protected void initView() {
        String title = getResources().getString(R.string.single_purchase_record);
        getBinding().titleView.setTitleText(title);
        setupRecyclerView(getBinding().recordsList);

        // The empty view is shown only when ListUtils.isEmpty reports the records empty, and this
        // is decided once, at view setup.
        getBinding().emptyView.setVisibility(!ListUtils.isEmpty(records) ? View.GONE : View.VISIBLE);
    }

    private void setupRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        androidx.recyclerview.widget.LinearLayoutManager layoutManager =
                new androidx.recyclerview.widget.LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the list once here. Nothing updates it later, since initData is empty.
        PurchaseRecordAdapter adapter = new PurchaseRecordAdapter(records);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleIntentDatas(Intent intent) {
        super.handleIntentDatas(intent);

        // Callers must put the list as a parcelable ArrayList under the records key for it to be
        // read here.
        records = intent.getParcelableArrayListExtra(EXTRA_RECORDS);
    }
}
