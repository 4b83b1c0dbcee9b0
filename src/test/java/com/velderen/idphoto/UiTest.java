/*
 * Drives the app's screens under Robolectric against the backend server that the StandIn rule
 * starts and resets for each test. It covers the splash protocol dialog, the main screen's tabs
 * and home list, the web pages behind the mine tab, and both camera permission outcomes. It also
 * builds every activity in the manifest with the extras their callers pass. Nothing moves on its
 * own: idle advances the main looper 500 ms, StandIn.await waits for network replies, and
 * nextStarted takes the intents a screen started, oldest first, so each assertion reads the next
 * one in order.
 */
package com.velderen.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.common.permission.ManualAuthDialog;
import com.google.gson.Gson;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.SplashActivity;
import com.soldador.idphoto.main.ui.activity.TakePhotoActivity;
import com.soldador.idphoto.main.ui.activity.WebViewActivity;
import com.soldador.idphoto.purple.ui.activity.ChangeBgActivity;
import com.soldador.idphoto.purple.ui.activity.CustomSizeActivity;
import com.soldador.idphoto.purple.ui.activity.PurpleMainActivity;
import com.soldador.idphoto.purple.ui.activity.StartTakePhotoActivity;
import com.soldador.idphoto.purple.ui.fragment.CustomSizeFragment;
import com.soldador.idphoto.purple.ui.fragment.MineFragment;
import com.soldador.idphoto.purple.ui.fragment.PurpleHomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.Serializable;
import java.time.Duration;

/** The UI: protocol, main tabs and home entries, web pages, permissions, every screen opening. */
@RunWith(RobolectricTestRunner.class)
public class UiTest {

    /**
     * A new server and a cleared AppCache for every test, so the tests don't depend on the order
     * they run in.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Half a second of main-looper time, enough for posted work after a click, a page switch or a
     * list layout to run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Takes the next intent from the activity's queue of started activities, so consecutive calls
     * see them in start order; null once the queue is empty.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void protocolDialogAgreeStoresTheFlagAndLinksOpenPages() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Setup alone shows the protocol dialog, so it is the latest dialog without any click.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView text = dialog.findViewById(R.id.tv_protocol_content);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The test expects the first clickable span to open the privacy page and the second the
        // user agreement.
        links[0].onClick(text);
        Intent privacy = nextStarted(splash);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("http://app.example/static/xieyi2.html", privacy.getStringExtra("key_url"));
        links[1].onClick(text);
        assertEquals("用户协议", nextStarted(splash).getStringExtra("key_title"));

        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing closes only the dialog; the splash finishes once the startup requests below
        // have answered.
        assertFalse(splash.isFinishing());
        assertTrue(SplashActivity.isProtocolAgreed());
        // It goes on: config, OAID and user from the server, then the main screen.
        StandIn.await(splash::isFinishing);
        // The two web pages were already taken from the queue, so the next intent is the main
        // screen.
        assertEquals(PurpleMainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The next launch asks no more.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With the agreement flag stored, the second launch shows no dialog, so the latest dialog
        // is still the first one.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void protocolDialogDisagreeClosesTheApp() {
        // Disagreeing finishes the splash and leaves the agreement flag unset.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SplashActivity.isProtocolAgreed());
    }

    @Test
    public void mainScreenTabsSwitchPages() {
        PurpleMainActivity main = Robolectric.buildActivity(PurpleMainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_content);
        assertPage(main, pager, 0, PurpleHomeFragment.class);
        main.findViewById(R.id.rb_size).performClick();
        assertPage(main, pager, 1, CustomSizeFragment.class);
        main.findViewById(R.id.rb_mine).performClick();
        assertPage(main, pager, 2, MineFragment.class);
        main.findViewById(R.id.rb_home).performClick();
        assertPage(main, pager, 0, PurpleHomeFragment.class);
    }

    private static void assertPage(PurpleMainActivity main, ViewPager pager, int index, Class<?> page) {
        // Runs the click's page switch and fragment transactions before the pager is read.
        idle();
        assertEquals(index, pager.getCurrentItem());
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<item id>", and the
        // item id is the position unless the adapter overrides getItemId.
        Fragment shown = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + index);
        // The page must be of the expected class, resumed and actually visible, not just created.
        assertTrue(page.isInstance(shown) && shown.isResumed() && shown.getView().isShown());
    }

    @Test
    public void homeTabEntriesOpenTheirScreens() throws Exception {
        PurpleMainActivity main = Robolectric.buildActivity(PurpleMainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_list);
        // More than two items means the groups arrived from the server: a header, a group title
        // and at least one size.
        StandIn.await(() -> list.getAdapter().getItemCount() > 2);
        // Lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition gives null for
        // a row that is not laid out.
        idle();
        // Header, the first group's title, then its first size.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent size = nextStarted(main);
        assertEquals(StartTakePhotoActivity.class.getName(), size.getComponent().getClassName());
        // The first size served in the first group is named 一寸.
        assertEquals("一寸", ((SpecificationConfig) size.getSerializableExtra("selected_specification")).getName());
        main.findViewById(R.id.ll_change_bg).performClick();
        assertEquals(ChangeBgActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.ll_custom_size).performClick();
        assertEquals(CustomSizeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void mineTabRowsOpenWebPages() {
        PurpleMainActivity main = Robolectric.buildActivity(PurpleMainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(R.id.rl_user_protocol).performClick();
        // The mine rows expect pages under photoapp.example, while the splash links expect
        // app.example.
        assertEquals("http://photoapp.example/static/xieyi1.html", nextStarted(main).getStringExtra("key_url"));
        main.findViewById(R.id.rl_privacy_protocol).performClick();
        Intent privacy = nextStarted(main);

        // Starting the web screen with the row's own intent checks that the URL extra reaches the
        // WebView's load.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        ShadowWebView webView = shadowOf(web.getBinding().webView);
        assertEquals("http://photoapp.example/static/xieyi2.html", webView.getLastLoadedUrl());
    }

    /**
     * StartTakePhotoActivity is entered with a chosen size, so the helper passes one as
     * selected_specification.
     */
    private static StartTakePhotoActivity startTakePhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartTakePhotoActivity.class);
        intent.putExtra("selected_specification", new SpecificationConfig("一寸"));
        return Robolectric.buildActivity(StartTakePhotoActivity.class, intent).setup().get();
    }

    @Test
    public void cameraPermissionGrantedGoesOnToTheCamera() {
        StartTakePhotoActivity start = startTakePhoto();
        start.getBinding().selectPhotoButton.performClick();
        // Robolectric holds no permissions by default, so the click first requests CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        // The host's part: the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        start.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(TakePhotoActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void cameraPermissionDeniedForGoodOffersTheAppSettings() {
        StartTakePhotoActivity start = startTakePhoto();
        start.getBinding().selectPhotoButton.performClick();
        // The host's part: denied with "don't ask again", so no rationale is offered.
        start.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        ManualAuthDialog dialog = (ManualAuthDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getBinding().btnSetting.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The package URI names the application id com.velderen.idphoto, not the package of the
        // screen classes.
        assertEquals("package:com.velderen.idphoto", settings.intent.getDataString());
        assertEquals(10000, settings.requestCode);
    }

    @Test
    public void everyActivityInTheManifestOpens() throws Exception {
        // Frames only as the clock moves, so the looping button animations let the looper idle.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The count of activities in the manifest; adding or removing one means changing it here.
        assertEquals(22, activities.length);
        // What the screens' starters hand them: a size, a purchase record, a photo path, a page.
        Gson gson = new Gson();
        // One set of extras serves every screen, and each reads only what it needs; Gson reads the
        // unquoted JSON names because fromJson on a string is lenient.
        Intent extras = new Intent()
                .putExtra("selected_specification", gson.fromJson("{name:'一寸',px:'295*413',mm:'25*35',"
                        + "color:[{name:'白',value:'#FFFFFF'}]}", SpecificationConfig.class))
                .putExtra("record", (Serializable) gson.fromJson("{carduid:'c1',rgb:'#438EDB'}", PurchaseRecord.class))
                .putExtra("photo_save_path", "/no/photo.jpg")
                .putExtra("key_url", "http://127.0.0.1/");
        for (ActivityInfo info : activities) {
            // new Intent(extras) gives each activity its own copy, and setClassName aims it at the
            // activity being built.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                    new Intent(extras).setClassName(app, info.name)).setup().get();
            idle();
            // A decor view with a parent shows that setup attached the window; info.name labels
            // the activity that failed.
            assertNotNull(info.name, activity.getWindow().getDecorView().getParent());
        }
    }
}
