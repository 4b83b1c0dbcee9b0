/*
 * Opens this app's market details page in com.bbk.appstore, with an extra th_name query parameter
 * added to the link.
 */
package app.scoring;

import android.app.Activity;

/**
 * vivo应用商店的评分渠道。
 */
public class VivoScoringChannel implements ScoringChannel {

    @Override
    public boolean score(Activity activity) {
        String uri = "market://details?id=" + activity.getPackageName() + "&th_name=need_comment";
        return ScoringChannel.openStore(activity, uri, "com.bbk.appstore");
    }
}
