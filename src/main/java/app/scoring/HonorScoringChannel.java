/*
 * Opens this app's market details page, restricted to the store package com.hihonor.appmarket.
 */
package app.scoring;

import android.app.Activity;

/**
 * 荣耀应用商店的评分渠道。
 */
public class HonorScoringChannel implements ScoringChannel {

    @Override
    public boolean score(Activity activity) {
        return ScoringChannel.openStore(activity, "market://details?id=" + activity.getPackageName(), "com.hihonor.appmarket");
    }
}
