/*
 * Checks what the preview page's download buttons put into the MediaStore image collection, and
 * what its copy-link span puts on the clipboard. openPaidPhoto logs in, writes a drawn photo,
 * opens the preview with a one-inch size and has its ali order marked paid on the server.
 * newestAlbumImageSize then waits for an exact image count and reads the size of the highest-id
 * image. Because counts are exact, each download must add one image, in order.
 */
package com.soldador.idphoto.main.ui.activity;

import static com.velderen.idphoto.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.viewmodel.SplashViewModel;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velderen.idphoto.R;
import com.velderen.idphoto.StandIn;
import com.velderen.idphoto.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import app.cache.AppCache;
import wechatpay.WeChatPayUtils;

/** On the preview page: download to the album, copy the zip link. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDownloadTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The application context is used for files, the content resolver and the clipboard.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A taken photo of a one-inch size, processed by the backend and paid for (a test's own call). */
    private PhotoPreviewActivity openPaidPhoto() throws Exception {
        new SplashViewModel().loadInitData();
        await(AppCache::isLoggedIn);
        // This is called before the page is built, so the current photo the wait below sees is set
        // after this call.
        AppCache.setCurrentPhoto(null);
        File photo = new File(app.getCacheDir(), "taken.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // A black oval (the default Paint) is drawn on white, inside the 300x400 frame from 60,60
        // to 240,340.
        new Canvas(bitmap).drawOval(60, 60, 240, 340, new Paint());
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        SpecificationConfig spec = new SpecificationConfig("一寸");
        // The pixel size is 295 by 413; the standard download is expected at exactly this size and
        // HD at three times it, 885 by 1239.
        spec.setPx("295*413");
        spec.setMm("25*35");
        spec.setColor(Collections.singletonList(new PhotoBgColorInfo("蓝", "#438EDB")));
        Intent intent = new Intent(app, PhotoPreviewActivity.class)
                .putExtra("photo_save_path", photo.getPath()).putExtra("selected_specification", spec);
        PhotoPreviewActivity activity = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        // Payment starts only once the page has its current photo and the payment config.
        await(() -> AppCache.getCurrentPhoto() != null && AppCache.getPaymentConfig() != null);
        activity.onPayMethodSelected("ali");
        await(() -> activity.getViewModel().getAliOrder().getValue() != null);
        // The card is marked paid after the ali order exists, so the returned page has a paid card
        // on the server.
        standIn.server.markPaid(activity.getViewModel().getCardId());
        return activity;
    }

    /** Waits for the album to hold count images; the size of the newest one. */
    private String newestAlbumImageSize(int count) throws Exception {
        ContentResolver resolver = app.getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] id = {MediaStore.Images.Media._ID};
        // Polls for the exact count; a save that has not landed, or an extra one, keeps the wait
        // going.
        await(() -> {
            try (Cursor c = resolver.query(images, id, null, null, null)) {
                return c.getCount() == count;
            }
        });
        // Sorting by highest id first makes the first row the one taken as newest.
        try (Cursor c = resolver.query(images, id, null, null, MediaStore.Images.Media._ID + " DESC")) {
            c.moveToFirst();
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(images, c.getLong(0)))) {
                Bitmap saved = BitmapFactory.decodeStream(in);
                // The size is returned as width x height, for example "295x413".
                return saved.getWidth() + "x" + saved.getHeight();
            }
        }
    }

    @Test
    public void freeStandardAndHdPhotosLandInTheAlbum() throws Exception {
        PhotoPreviewActivity activity = openPaidPhoto();
        // The free photo is selected and export saves it as the first image in the album.
        activity.getBinding().freePhotoButton.performClick();
        activity.getBinding().payPanel.getBinding().exportButton.performClick();
        assertEquals("50x70", newestAlbumImageSize(1));

        // The HD button, then the standard option, saves at the spec's 295x413 px.
        activity.getBinding().hdPhotoButton.performClick();
        activity.getBinding().downloadLayout.getBinding().standardOption.performClick();
        assertEquals("295x413", newestAlbumImageSize(2));

        // Marking the download view model a member lets the HD option save the tripled size
        // 885x1239.
        activity.getDownloadViewModel().setMember(true);
        activity.getBinding().downloadLayout.getBinding().hdOption.performClick();
        assertEquals("885x1239", newestAlbumImageSize(3));
    }

    /** A paid single purchase, then a member: after the free photo, going back to HD gives the HD size. */
    @Test
    public void memberBackFromFreePhotoDownloadsHd() throws Exception {
        // Set before the page opens, so the preview loads layout code 2.
        standIn.server.getData().getAsJsonObject("config").addProperty("exportLayoutState", 2);
        PhotoPreviewActivity paid = openPaidPhoto();
        // This class has no setup step, so WeChat pay is initialised here before the WeChat
        // payment.
        WeChatPayUtils.init(app);
        WXAPIFactory.payNext();
        paid.onPayMethodSelected("wx");
        // The order is the same as on the pay page: WeChat's result page is started, the card is
        // marked paid, then the page is built to handle the answer.
        Intent answer = PaymentTest.awaitStarted(WXPayEntryActivity.class);
        standIn.server.markPaid(paid.getViewModel().getCardId());
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        await(() -> paid.getDownloadViewModel().isMember());
        // The page's download now counts as a member's while the cached member info is still not a
        // member.
        assertFalse(AppCache.getMemberInfo().isMember());
        // Choosing the free photo and then going back to HD must bring the download panel back
        // with HD still on offer.
        paid.getBinding().freePhotoButton.performClick();
        paid.getBinding().hdPhotoButton.performClick();
        assertEquals(View.VISIBLE, paid.getBinding().downloadLayout.getVisibility());
        paid.getBinding().downloadLayout.getBinding().hdOption.performClick();
        assertEquals("885x1239", newestAlbumImageSize(1));

        // A second round as a member: logged in again, a membership order marked paid, and a new
        // paid page.
        new SplashViewModel().loadInitData();
        await(AppCache::isLoggedIn);
        standIn.server.markPaid(PaymentTest.prepay("2").getCarduid());
        PhotoPreviewActivity activity = openPaidPhoto();
        // Waits for the cached member info to turn member before the same free-then-HD steps.
        await(() -> AppCache.getMemberInfo() != null && AppCache.getMemberInfo().isMember());
        activity.getBinding().freePhotoButton.performClick();
        activity.getBinding().hdPhotoButton.performClick();
        activity.getBinding().downloadLayout.getBinding().hdOption.performClick();
        // This is the second image in the album, again at HD size.
        assertEquals("885x1239", newestAlbumImageSize(2));
    }

    @Test
    public void copyLinkPutsTheZipOnTheClipboard() throws Exception {
        PhotoPreviewActivity activity = openPaidPhoto();
        activity.getBinding().downloadLayout.getBinding().moreOptionsButton.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_download_tips);
        // The message becomes Spanned only once its link has been set, which may happen after the
        // dialog shows.
        await(() -> message.getText() instanceof Spanned);
        Spanned tips = (Spanned) message.getText();
        // Clicks the first clickable span directly, as a tap on the link would.
        tips.getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(message);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the product photo's zip url.
        assertEquals(activity.getDownloadViewModel().getProductPhoto().getZip(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        await(() -> "复制成功，请粘贴到浏览器访问".equals(ShadowToast.getTextOfLatestToast()));
    }
}
