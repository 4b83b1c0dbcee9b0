/*
 * Builds the selectable payment modes for the multi-membership screen and posts them as
 * SelectableItem lists. loadMultiColorPrices fetches prices and keeps only entries with a positive
 * price. If the request fails or nothing is left, it uses one fallback card type "0" price built
 * from the cached default name and getDefaultPrice. buildMultiPayModes always puts the
 * full-background mode first, then one mode per other card type. The specification config, mask
 * image and background colour set beforehand are copied into each mode. updateMaskAndBackground
 * changes those values in the list already posted and posts it again. loadComparisonPrices only
 * refreshes the price list in AppCache.
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;

import app.base.SelectableItem;

import java.util.ArrayList;
import java.util.List;

import app.api.PriceOrderApiAlt;

import app.util.ListUtils;
import app.util.NumberUtil;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;

public class MultiPriceViewModel extends BaseViewModel<PriceOrderApiAlt> {
    /**
     * Posted by buildMultiPayModes and re-posted by updateMaskAndBackground; the data of each item
     * is a MultiPayMode.
     */
    private MutableLiveData<List<SelectableItem>> multiPayModes;
    /**
     * Read whenever modes are built, so it must be set before the prices load to reach the modes;
     * until then it is null.
     */
    private SpecificationConfig specificationConfig;
    /**
     * 蒙板素材图。
     */
    private String maskImageUrl;
    /**
     * Stored together with maskImageUrl so that modes built later get the same background as the
     * ones already updated.
     */
    private PhotoBgColorInfo bgColorInfo;


    /**
     * 设置多会员支持的支付方式的数据。
     * @param priceList 价格列表。
     */
    private void buildMultiPayModes(List<MulPriceConfigInfo> priceList) {
        List<SelectableItem> itemList = new ArrayList<>();
        // 如果未获取到全底色价格，则取默认价格
        // 获取全底色价格
        MulPriceConfigInfo baseColorPrice = findPriceByCardType(priceList, "0");
        if (null == baseColorPrice) {
            String defPrice = getDefaultPrice();
            // Without a "0" entry, a price object holding only the default price stands in as the
            // base, so the base mode always exists.
            baseColorPrice = new MulPriceConfigInfo(defPrice);
        }
        PaymentConfig paymentConfig = AppCache.getPaymentConfig();
        // 第一个是全底色
        MultiPayMode baseColorVip = new MultiPayMode(0, baseColorPrice, paymentConfig, getSpecificationConfig());
        baseColorVip.setMaskImageUrl(maskImageUrl);
        baseColorVip.setBgColorInfo(bgColorInfo);
        // The base mode always comes first with view type 1 and mode index 0.
        itemList.add(new SelectableItem(1, baseColorVip));
        // Starts at 1 because index 0 is taken by the base mode; it only advances for entries that
        // are added.
        int index = 1;
        for (MulPriceConfigInfo info : priceList) {
            // 如果包含卡类型0的全底色价格，则不进行处理
            if ("0".equals(info.getCardtype())) {
                continue;
            }
            MultiPayMode colorVip = new MultiPayMode(index, info, paymentConfig, getSpecificationConfig());
            // Gives each colour mode the base price as well, so it can be shown against the
            // full-background option.
            colorVip.updateMultiColorVipData(info, baseColorPrice);
            int mode;
            // View type 3 is used for card type "2" and 2 for every other type. For example, card
            // types "0","1","2" give items (1, index 0), (2, index 1), (3, index 2).
            if("2".equals(info.getCardtype())) {
                mode = 3;
            } else {
                mode = 2;
            }
            itemList.add(new SelectableItem(mode, colorVip));
            index++;
        }

        getMultiPayModes().postValue(itemList);
    }

    /**
     * 筛选出有效的价格。
     * @param priceList 原始价格列表
     * @return 经过本地筛选，有效的价格列表。
     */
    private List<MulPriceConfigInfo> filterValidPrices(List<MulPriceConfigInfo> priceList) {
        Logger.debug(TAG, "dealWithPriceData().");
        // Returns null for a null or empty input; the caller treats that the same as an empty
        // result.
        if(ListUtils.isEmpty(priceList)) {
            return null;
        }
        List<MulPriceConfigInfo> validPrices = new ArrayList<>(priceList.size());
        for (MulPriceConfigInfo info : priceList) {
            // 增加本地价格判断
            if (!TextUtils.isEmpty(info.getPrice())
                    && NumberUtil.parseInt(info.getPrice(), 0) > 0) {
                validPrices.add(info);
            } else {
                Logger.error(TAG, "dealWithPriceData(), 非法价格！" + info.getPricename() + "  price = " +
                       (TextUtils.isEmpty(info.getPrice()) ? "null" : info.getPrice()));
            }
        }
        Logger.info(TAG, "dealWithPriceData(), 处理后的价格列表：" + validPrices);
        return validPrices;
    }

    /**
     * 根据会员类型找到对应的价格信息。
     * @return 价格信息。如果没有找到，则返回null。
     */
    private MulPriceConfigInfo findPriceByCardType(List<MulPriceConfigInfo> priceList, String cardType) {
        // Returns the first entry with a matching card type; priceList must not be null.
        for (MulPriceConfigInfo info : priceList) {
            if (cardType.equals(info.getCardtype())) {
                return info;
            }
        }
        return null;
    }


    private String getDefaultPrice(){
        PaymentConfig paymentConfig = AppCache.getPaymentConfig();
        // Uses the cached payment config's total_amount when it is present; otherwise it returns
        // "1990".
        if(paymentConfig == null){
         return"1990";
        }else{
            return TextUtils.isEmpty(paymentConfig.getTotal_amount())?"1990":paymentConfig.getTotal_amount();
        }

    }
    @Override
    protected PriceOrderApiAlt createModel() {
        return new PriceOrderApiAlt();
    }

    public MutableLiveData<List<SelectableItem>> getMultiPayModes() {
        if (multiPayModes == null) {
            multiPayModes = new MutableLiveData<>();
        }
        return multiPayModes;
    }

    /**
     * 获取全底色模式的价格列表。
     */
    public void loadMultiColorPrices() {
        Logger.debug(TAG, "getMultiColorVipModePriceList().");
        // 会员接口
        PriceOrderApiAlt orderApi = getModel();
        orderApi.fetchMultiPrice(new ApiCallback<List<MulPriceConfigInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getMultiColorVipModePriceList(), 获取全底色价格列表失败!");
                String priceName = AppCache.getDefaultPriceName();
                String defPrice = getDefaultPrice();
                // The fallback is one full-background entry, so the screen still shows a single
                // base mode after a failure.
                MulPriceConfigInfo info = new MulPriceConfigInfo(priceName, "0", defPrice);
                List<MulPriceConfigInfo> list = new ArrayList<>(1);
                list.add(info);
                buildMultiPayModes(list);
            }

            @Override
            public void onResponseSuccess(List<MulPriceConfigInfo> list) {
                Logger.info(TAG, "getMultiColorVipModePriceList(), 获取全底色价格列表成功。");
                List<MulPriceConfigInfo> validPrices = filterValidPrices(list);
                if (ListUtils.isEmpty(validPrices)) {
                    // Also used when every fetched price was filtered out, which sends this case
                    // through the same single-entry fallback.
                    onResponseFailed(-1L, "price list is empty!");
                    return;
                }
                buildMultiPayModes(validPrices);
            }
        });
    }


    /**
     * 获取多会员对比模式的价格列表。
     */
    public void loadComparisonPrices() {
        Logger.debug(TAG, "getMultiVipComparisonModePriceList(), 获取多会员对比模式的价格列表.");
        // 会员接口
        PriceOrderApiAlt orderApi = getModel();

        // Posts nothing: success only saves the list to AppCache, and failure only logs.
        orderApi.fetchMultiPrice(new ApiCallback<List<MulPriceConfigInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getMultiVipComparisonModePriceList(), 获取多会员对比模式的价格列表! msg = " + msg);
            }

            @Override
            public void onResponseSuccess(List<MulPriceConfigInfo> priceList) {
                Logger.info(TAG, "getMultiVipComparisonModePriceList(), 获取列表成功。");
               AppCache.saveMultiVipPriceList(priceList);
            }
        });
    }

    /**
     * May return null if setSpecificationConfig was never called.
     */
    public SpecificationConfig getSpecificationConfig() {
        return specificationConfig;
    }

    public void setSpecificationConfig(SpecificationConfig specificationConfig) {
        this.specificationConfig = specificationConfig;
    }

    /**
     * 修改蒙板图片和背景色，用于多种颜色展示的底图。
     * @param maskImageUrl 蒙板图片的地址。
     * @param bgColorInfo 背景色信息。
     */
    public void updateMaskAndBackground(String maskImageUrl, PhotoBgColorInfo bgColorInfo) {
        // Stored first so that modes built later also get the new mask and background, even when
        // no list has been posted yet.
        this.maskImageUrl = maskImageUrl;
        this.bgColorInfo = bgColorInfo;
        // 更新集合数据
        List<SelectableItem> itemList = getMultiPayModes().getValue();
        if (ListUtils.isEmpty(itemList)) {
            return;
        }
        for (SelectableItem item : itemList) {
            // The cast relies on buildMultiPayModes putting only MultiPayMode objects into the
            // items.
            MultiPayMode mode = (MultiPayMode) item.getData();
            mode.setMaskImageUrl(maskImageUrl);
            mode.setBgColorInfo(bgColorInfo);
            List<PreviewPhotoInfo> photoList = mode.getListPhotoInfo();
            if (ListUtils.isEmpty(photoList)) {
                continue;
            }
            for (PreviewPhotoInfo info : photoList) {
                // Each preview photo also gets the mask, because the photos carry their own copy
                // of the mask image.
                info.setMaskImage(maskImageUrl);
            }
        }
        // The same list object is posted again, changed in place, so observers redraw with the new
        // mask and background.
        getMultiPayModes().postValue(itemList);
    }
}
