/*
 * Boots the application under Robolectric against a local BackendServer, then plays the system's
 * role. It starts the launcher activity, advances the main looper in 100 ms steps, and brings each
 * newly started activity up as the current one. After the run it prints the visible view tree of
 * the top activity, and of a dialog that is still showing, to standard output, and paints both
 * into one PNG. The base URL property must be set before the first activity is built, because the
 * app reads it for its requests.
 */
package com.velderen.idphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import backend.BackendServer;
import base.BaseApi;

/**
 * Starts the app under Robolectric (its host here):
 * `mvn -q test -Dtest=LaunchApp [-Dlaunch.seconds=N] [-Dlaunch.agree=true]`.
 * Runs the manifest's launcher activity in the real MyApplication, keeps the main looper going for
 * launch.seconds (starting each activity the app starts, as the system would), prints the view tree
 * and saves target/screenshots/launch.png. launch.agree taps the protocol dialog's agree button as a
 * user would. Its name matches no surefire include, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The backend stand-in on a free port of 127.0.0.1; the app's base URL setting points at it.
        BackendServer backend = BackendServer.start(0);
        // This is set before any activity is built, so the app's very first request already reads
        // this server's address.
        System.setProperty(BaseApi.KEY_BASE_URL, backend.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so the first activity started here is
        // the one a launcher would open.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // Boolean.getBoolean reads a system property, so only -Dlaunch.agree=true enables this
        // branch. Idling first lets the launcher show its dialog, and the tap needs that dialog to
        // exist.
        if (Boolean.getBoolean("launch.agree")) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        }
        // The run lasts launch.seconds times ten ticks of 100 ms. The default of 3 gives 30 ticks,
        // about three seconds of both looper time and wall time.
        for (long i = 0; i < Long.getLong("launch.seconds", 3) * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // idleFor only moves Robolectric's main-looper clock. The real sleep gives work on
            // other threads wall time to finish and post its results back.
            Thread.sleep(100);
            // The system's part: an activity the app starts comes up on top.
            Intent next = shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity hands out one queued intent per call. So at most one new
            // activity comes up per tick, and a later one waits for the next tick.
            if (next != null) {
                activity = start(next);
            }
        }
        System.out.println("on top: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A dialog the launcher shows (the protocol) is its own window: drawn dimmed-over, centred.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is drawn; one already dismissed by the agree tap is
        // left out.
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            print(top, "");
            // Alpha 0x99 over black (153 of 255, about 60% opaque) dims the activity drawn beneath
            // the dialog.
            canvas.drawColor(0x99000000);
            // Centring shifts the canvas by half the size difference: a 1080-wide root and a
            // 900-wide dialog give an x offset of 90.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File("target/screenshots/launch.png");
        // The path is relative to the working directory, and mkdirs creates target/screenshots
        // there if it is missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
        backend.stop();
    }

    /**
     * Loads the activity class named in the intent's component and runs setup() on it. This takes
     * the activity through create, start and resume, the way the system would bring it to the
     * front.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Prints one line per view, indented two spaces per level of depth, giving its class, id name,
     * text and screen bounds.
     */
    private static void print(View view, String indent) {
        // A view that is not visible, or has no area on screen, is skipped together with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only views that carry an id look up a name; an id from the resource table prints as its
        // entry name.
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                line.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        // Text is printed only when it is non-empty, so layout-only TextViews stay short.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // getLocationOnScreen fills xy with the view's left and top in screen pixels, printed as
        // [x,y WxH].
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        System.out.println(line.append(" [").append(xy[0]).append(',').append(xy[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']'));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
