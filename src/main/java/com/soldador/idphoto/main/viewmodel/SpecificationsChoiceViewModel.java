/*
 * Builds the list of photo size options shown to the user, optionally filtered by a search key,
 * and posts it to itemsLiveData. loadSpecifications reads the groups from AppCache when any are
 * cached. Otherwise it fetches them from SpecificationRepository and caches a non-empty result for
 * later calls. filterSpecifications flattens the groups into SelectableItems, with type 2 for a
 * group header and type 3 for a size entry.
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import app.base.SelectableItem;

import java.util.ArrayList;
import java.util.List;

import app.util.ListUtils;

import app.cache.AppCache;

import app.api.SpecificationRepository;

import app.common.Logger;

import callback.ApiCallback;

/**
 * <p>获取尺寸配置的ViewModel</p>
 */
public class SpecificationsChoiceViewModel extends BaseViewModel<SpecificationRepository> {
    private static final String TAG = "SpecificationsChoiceViewModel";
    private MutableLiveData<List<SelectableItem>> itemsLiveData;

    @Override
    protected SpecificationRepository createApi() {
        return new SpecificationRepository();
    }

    public void loadAllSpecifications() {
        loadSpecifications(null);
    }

    public void loadSpecifications(String searchKey) {

        // 优先从缓存中读取
        if (AppCache.getSpecificationGroups() != null && !AppCache.getSpecificationGroups().isEmpty()) {
            List<SelectableItem> items = filterSpecifications(AppCache.getSpecificationGroups(), searchKey);
            getItemsLiveData().postValue(items);
            return;
        }

        getApi().getSpecificationConfigs(new ApiCallback<List<SpecificationConfigGroup>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                // Failures, including an empty result, are only logged and nothing is posted, so
                // observers keep their previous value.
                Logger.error(TAG, "onResponseFailed(errCode,msg), errCode = " + errCode
                        + ", msg = " + msg);

            }

            @Override
            public void onResponseSuccess(List<SpecificationConfigGroup> data) {
                Logger.info(TAG, "onResponseSuccess(data), 获取配置数据成功");

                if ( data == null || data.isEmpty() ) {
                    Logger.warn(TAG, "onResponseSuccess(data), 空数据！");
                    onResponseFailed(-1, "empty data");
                    return;
                }

                AppCache.setSpecificationGroups(data);

                List<SelectableItem> items = filterSpecifications(data, searchKey);

                getItemsLiveData().postValue(items);
            }

        });
    }

    /**
     * Without a search key, each non-empty group yields its header followed by all its entries,
     * e.g. groups A [x, y] and B [] give header A, x, y. With a key, headers are dropped and only
     * entries whose name contains the key (case-sensitive String.contains) are kept, so the key
     * "x" gives just x.
     */
    private List<SelectableItem> filterSpecifications( List<SpecificationConfigGroup> groups,
                                                       String searchKey) {
        List<SelectableItem> items = new ArrayList<>();

        for (SpecificationConfigGroup group : groups) {

            List<SpecificationConfig> list = group.getList();
            // Groups with no entries are skipped in both modes.
            if (ListUtils.isEmpty(list)) continue;
            // 2：分组项
            SelectableItem headerItem = new SelectableItem(2, group);

            List<SelectableItem> configItems = new ArrayList<>();

            for (SpecificationConfig spec : list) {
                SelectableItem item;

                if (!TextUtils.isEmpty(searchKey)) {
                    // 搜索的情况下，不添加分组标识。只展示匹配的项。
                    String name = spec.getName();
                    // Entries without a name can never match a search.
                    if (name == null) continue;
                    if (!name.contains(searchKey)) continue;

                    // 3：配置项
                    item = new SelectableItem(3, spec);
                } else {
                    item = new SelectableItem(3, spec);
                }
                configItems.add(item);
            }

            if (!TextUtils.isEmpty(searchKey)) {
                // In search mode a group with no matches adds nothing.
                if (ListUtils.isEmpty(configItems)) continue;
            } else {
                items.add(headerItem);
            }

            items.addAll(configItems);
        }
        return items;
    }

    public MutableLiveData<List<SelectableItem>> getItemsLiveData() {
        if (itemsLiveData == null) {
            itemsLiveData = new MutableLiveData<>();
        }
        return itemsLiveData;
    }
}
