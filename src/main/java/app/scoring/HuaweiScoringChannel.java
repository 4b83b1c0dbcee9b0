/*
 * Opens this app's details page through the appmarket scheme, restricted to com.huawei.appmarket.
 */
package app.scoring;

import android.app.Activity;

/**
 * 华为应用商店的评分渠道。
 */
public class HuaweiScoringChannel implements ScoringChannel {

    @Override
    public boolean score(Activity activity) {
        return ScoringChannel.openStore(activity, "appmarket://details?id=" + activity.getPackageName(), "com.huawei.appmarket");
    }
}
