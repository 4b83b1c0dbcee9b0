/*
 * Rating channels for app stores: each one builds a details link for this package and opens it in
 * one store app through openStore.
 */
package app.scoring;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * 应用商店评分渠道：打开该商店里本应用的详情（评分）页。
 */
public interface ScoringChannel {

    /**
     * @return true 已打开商店页面；false 手机上没有这个商店
     */
    boolean score(Activity activity);

    /**
     * 用 market 链接打开指定商店；storePackage 限定由哪个商店应用打开。
     */
    static boolean openStore(Activity activity, String uri, String storePackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricting to one package means only that store may handle the link, never a browser or
        // another store.
        intent.setPackage(storePackage);
        // Starts the store as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
