package app.scoring;

import android.app.Activity;

/**
 * 小米应用商店的评分渠道。
 */
public class XiaomiScoringChannel implements ScoringChannel {

    @Override
    public boolean score(Activity activity) {
        return ScoringChannel.openStore(activity, "market://details?id=" + activity.getPackageName(), "com.xiaomi.market");
    }
}
