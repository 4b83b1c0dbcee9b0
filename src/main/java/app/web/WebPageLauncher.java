/*
 * Starts WebViewActivity with the title and URL as extras, from an Activity or any other context.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.soldador.idphoto.main.ui.activity.WebViewActivity;

/**
 * Opens a web page with its title in WebViewActivity.
 */
public class WebPageLauncher {

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_url", url);
        // A context that is not an Activity has no task to start into, so the activity is started
        // as a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Does the same as open.
     */
    public static void launch(Context context, String title, String url) {
        open(context, title, url);
    }
}
