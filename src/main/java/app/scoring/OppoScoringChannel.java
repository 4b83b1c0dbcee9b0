/*
 * Opens this app's market details page, restricted to the store package com.heytap.market.
 */
package app.scoring;

import android.app.Activity;

/**
 * OPPO应用商店的评分渠道。
 */
public class OppoScoringChannel implements ScoringChannel {

    @Override
    public boolean score(Activity activity) {
        return ScoringChannel.openStore(activity, "market://details?id=" + activity.getPackageName(), "com.heytap.market");
    }
}
