/*
 * Drives startup loading for the splash screen. loadInitConfig fetches the payment config, caches
 * either its remote base URL or the config itself, and posts true to the init LiveData whether the
 * request succeeds or fails. loadInitData starts two fetches: the payment config, which is skipped
 * when one is already cached, and the member card. Every outcome of either fetch calls
 * handleResultData, which counts down the shared pendingCount and acts only once both have
 * settled. It then posts "1" or "0" to the guide LiveData, and a stored preference keeps later
 * launches at "0" once the guide has been shown.
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.api.AppConfigApi;
import app.api.MemberCardApi;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import java.util.List;

import app.util.PreferenceUtils;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;

public class SplashViewModel extends BaseViewModel<MemberCardApi> {

    /**
     * Signals that loadInitConfig has finished; only true is ever posted, on success and on
     * failure alike.
     */
    private MutableLiveData<Boolean> initLiveData;
    /**
     * Carries "1" when the multi-VIP guide should be shown and "0" otherwise, posted once per
     * loadInitData after both requests settle.
     */
    private MutableLiveData<String> guideLiveData;

    private AppConfigApi service;
    /**
     * Shared by the two loadInitData callbacks; set to 2 at the start and decremented once per
     * finished request in handleResultData.
     */
    private int pendingCount;   // 网络请求数
    private boolean initFlag;

    @Override
    protected MemberCardApi createModel() {
        return new MemberCardApi();
    }

    public void loadInitConfig(boolean initFlag) {
        Logger.debug(TAG, "getInitConfig()");
        setInitFlag(initFlag);
        getService().fetchPaymentConfig(new ApiCallback<PaymentConfig>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getPaymentConfig(), 获取配置信息失败。msg = " + msg);
                // Failure still posts true, so the splash continues without a cached config.
                getInitLiveData().postValue(true);
            }

            @Override
            public void onResponseSuccess(PaymentConfig paymentConfig) {
                Logger.info(TAG, "getInitConfig(), 获取配置信息成功。");

                final String baseUrl = paymentConfig.getConfigBaseUrl();
                // A non-empty base URL is cached on its own and the payment config is not stored
                // on this path; an empty or null URL caches the whole config instead.
                if (!TextUtils.isEmpty(baseUrl)) {
                    // 配置了远端地址，则缓存该地址
                    AppCache.setConfigBaseUrl(baseUrl);
                } else {
                    // 否则，缓存返回的支付配置
                    AppCache.setPaymentConfig(paymentConfig);
                }

                getInitLiveData().postValue(true);
            }
        });

    }

    public void loadInitData() {
        Logger.debug(TAG, "getInitData()");
        // Set before either fetch starts, because fetchPaymentConfig calls handleResultData
        // synchronously when a config is cached: 2 becomes 1 there, and the member-card callback
        // then takes it to 0.
        pendingCount = 2;
        fetchPaymentConfig();
        fetchMemberCard();
    }

    private void fetchPaymentConfig() {
        Logger.debug(TAG, "getPaymentConfig()");
        if (AppCache.getPaymentConfig() != null) {
            // 已缓存支付配置，不需要重新获取
            handleResultData();
            return;
        }
        getService().fetchPaymentConfig(new ApiCallback<PaymentConfig>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getPaymentConfig(), 获取支付方式失败。msg = " + msg);
                handleResultData();
            }

            @Override
            public void onResponseSuccess(PaymentConfig paymentConfig) {
                Logger.info(TAG, "getPaymentConfig(), 获取支付方式成功。");
                AppCache.setPaymentConfig(paymentConfig);
                handleResultData();
            }
        });
    }

    private void fetchMemberCard() {
        Logger.debug(TAG, "getMemberCard()");
        getApi().fetchMemberCards(new ApiCallback<List<MemberInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getMemberCard()--> onResponseFailed(errCode,msg), msg = " + msg);
                handleResultData();
            }

            @Override
            public void onResponseSuccess(List<MemberInfo> memberInfoList) {
                Logger.info(TAG, "getMemberCard()--> onResponseSuccess()");
                // Only the first list entry is cached as the member info; a null or empty list
                // goes through the failure path so the counter still drops exactly once.
                if (memberInfoList != null && !memberInfoList.isEmpty()) {
                    // 1. 缓存res -> cache
                    AppCache.setMemberInfo(memberInfoList.get(0));
                    // 2. 处理成功后的数据
                    handleResultData();

                } else {
                    Logger.warn(TAG, "getMemberCard()--> onResponseSuccess(), empty member info");
                    onResponseFailed(-100L, "empty member info");
                }
            }
        });
    }

    private void handleResultData() {
        Logger.debug(TAG, "handleResultData()");
        // Pre-decrement: with pendingCount 2, the first finished request leaves 1 and returns, and
        // the second leaves 0 and goes on to decide the guide.
        if (--pendingCount > 0) {
            Logger.info(TAG, "handleResultData()，接口未响应完，apiCounts = " + pendingCount);
            return;
        }

        // 判断是否需要显示多对比会员的引导窗口
        if (isFlagOne(PreferenceUtils.get("key_showed_cmp_guide", String.class))) {
            //  已经显示过引导
            getGuideLiveData().postValue("0");

        } else {
            // 没有显示引导。判断是否需要
            final boolean needGuide = needMultiVipGuide();
            Logger.info(TAG, "handleResultData()，是否需要显示多对比会员引导：" + needGuide);

            getGuideLiveData().postValue(needGuide ? "1" : "0");
            // The flag is written only when the guide is shown, so a "0" result is evaluated again
            // on the next launch.
            if (needGuide) {
                PreferenceUtils.put("key_showed_cmp_guide", "1", String.class);
            }
        }
    }

    /**
     * 是否需要显示多对比会员引导
     *
     * @return true -- 需要显示；false--不需要显示
     */
    private boolean needMultiVipGuide() {
        // Reads the cache rather than the callback results, so values stored earlier count too; if
        // either entry is missing the method returns false.
        final PaymentConfig paymentConfig = AppCache.getPaymentConfig();
        final MemberInfo memberInfo = AppCache.getMemberInfo();

        boolean needGuide = false;
        if (memberInfo != null && paymentConfig != null) {
            final boolean multiVipMode = paymentConfig.isMultiVipComparisonMode();
            boolean isMember = memberInfo.isMember();
            Logger.info(TAG, "handleResultData()，是否是会员：" + isMember + ", 是否配置了多对比会员：" + multiVipMode);
            needGuide = !isMember && multiVipMode;
        }

        return needGuide;
    }

    /**
     * Null-safe because the literal is the receiver; any value other than exactly "1", including
     * null, yields false.
     */
    public boolean isFlagOne(String flag) {
        return "1".equals(flag);
    }

    public MutableLiveData<Boolean> getInitLiveData() {
        if (initLiveData == null) {
            initLiveData = new MutableLiveData<>();
        }
        return initLiveData;
    }

    /**
     * Lazily created config API, separate from the MemberCardApi model made in createModel.
     */
    public AppConfigApi getService() {
        if (service == null) {
            service = new AppConfigApi();
        }
        return service;
    }

    public MutableLiveData<String> getGuideLiveData() {
        if (guideLiveData == null) {
            guideLiveData = new MutableLiveData<>();
        }
        return guideLiveData;
    }

    public void setInitFlag(boolean initFlag) {
        this.initFlag = initFlag;
    }
}
