/*
 * Walks the photo flow through its real activities and fragments: custom sizes, the camera screen,
 * the album, the preview with upload and background colours, and the change-background entry.
 * Screens are built one at a time with Robolectric. nextStarted takes the intent each screen
 * starts from the shadow's queue, and the test either passes it to the next screen or checks it
 * directly, playing the system's part in between. Small helpers supply the inputs: spec builds a
 * size with a white and a blue background, picture writes a JPEG of a given size, and type fills
 * an included input field. The preview test needs a signed-in user, which the init data load
 * supplies.
 */
package com.velderen.idphoto;

import static com.velderen.idphoto.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.CustomSpecificationActivity;
import com.soldador.idphoto.main.ui.activity.PhotoPreviewActivity;
import com.soldador.idphoto.main.ui.activity.SelectPhotoActivity;
import com.soldador.idphoto.main.ui.activity.TakePhotoActivity;
import com.soldador.idphoto.main.ui.fragment.HomeFragment;
import com.soldador.idphoto.main.viewmodel.SplashViewModel;
import com.soldador.idphoto.purple.ui.activity.ChangeBgActivity;
import com.soldador.idphoto.purple.ui.activity.CustomSizeActivity;
import com.soldador.idphoto.purple.ui.fragment.CustomSizeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.adapter.SmallPhotoAdapter;
import app.cache.AppCache;
import app.databinding.CustomRadioBinding;
import app.databinding.CustomSizeBinding;

/** The photo flow through its screens, the camera and the backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFlowTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * This is the application Robolectric created for the current test; the tests use it for
     * permissions, files and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task that is due on the main looper, so clicks that post work have taken effect
     * before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops started intents until one targets cls and returns it. Any intents ahead of it are
     * consumed and lost, and null means the queue ran out. Each call therefore sees only intents
     * started after earlier calls emptied the queue or passed them.
     */
    private static Intent nextStarted(Activity activity, Class<?> cls) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /**
     * Builds a size with the given px string and two background colours: white at index 0 and blue
     * at index 1. Later tests rely on that order.
     */
    private static SpecificationConfig spec(String px) {
        SpecificationConfig spec = new SpecificationConfig("一寸");
        spec.setPx(px);
        spec.setColor(Arrays.asList(new PhotoBgColorInfo("白", "#FFFFFF"), new PhotoBgColorInfo("蓝", "#438EDB")));
        return spec;
    }

    /** A plain picture: a dark oval on a light ground. */
    private File picture(int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 210, 220));
        new Canvas(bitmap).drawOval(w * 0.3f, h * 0.2f, w * 0.7f, h * 0.8f, new Paint());
        // The file name depends only on the width, so two pictures of equal width overwrite each
        // other.
        File file = new File(app.getExternalFilesDir("album"), "p" + w + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The JPEG keeps the requested pixel size, and the change-background test derives its
            // expected size from that.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Each size input is an included layout; the EditText inside it carries the id et_input.
     */
    private static void type(View input, String text) {
        ((EditText) input.findViewById(R.id.et_input)).setText(text);
    }

    @Test
    public void customSizeOpensCameraOnlyForAValidSize() {
        // The fragment that holds the inputs sits in fl_container.
        CustomSizeActivity activity = Robolectric.buildActivity(CustomSizeActivity.class).setup().get();
        CustomSizeFragment fragment = (CustomSizeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        CustomSizeBinding b = fragment.getBinding();
        // Millimetre input comes first: 35 by 45 mm must reach the camera as 413*531 px.
        type(b.widthInput, "35");
        type(b.heightInput, "45");
        b.confirmButton.performClick();
        Intent camera = nextStarted(activity, TakePhotoActivity.class);
        assertEquals("413*531", ((SpecificationConfig) camera.getSerializableExtra("selected_specification")).getPx());

        // Switching to pixels and typing 413 by 531 must give back 35*45 mm, the same pair
        // converted in reverse.
        b.pxRadio.setChecked(true);
        type(b.widthInput, "413");
        type(b.heightInput, "531");
        b.confirmButton.performClick();
        camera = nextStarted(activity, TakePhotoActivity.class);
        assertEquals("35*45", ((SpecificationConfig) camera.getSerializableExtra("selected_specification")).getMm());

        // The pixel radio stays checked. A width of 50 px with height 531, and an empty width, are
        // both refused with the size-error toast and start no camera.
        for (String width : new String[]{"50", ""}) {
            type(b.widthInput, width);
            b.confirmButton.performClick();
            // Idling before the checks lets any started intent and the toast appear.
            idle();
            assertNull(nextStarted(activity, TakePhotoActivity.class));
            assertEquals("请输入正确尺寸", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void customSpecificationStoresWhatIsTypedAfterAUnitSwitchWithEmptyInputs() {
        CustomRadioBinding b = Robolectric.buildActivity(CustomSpecificationActivity.class).setup().get().getBinding();
        // Both radios are switched while the inputs are still empty; only then are the values
        // typed in, height first.
        b.mmRadio.setChecked(true);
        b.pxRadio.setChecked(true);
        b.heightInput.setText("531");
        b.widthInput.setText("413");
        b.confirmButton.performClick();
        Intent camera = nextStarted((Activity) b.getRoot().getContext(), TakePhotoActivity.class);
        // The typed values must be stored as pixels, width by height, despite the unit switch that
        // came before.
        assertEquals("413*531", ((SpecificationConfig) camera.getSerializableExtra("selected_specification")).getPx());
    }

    @Test
    public void shutterOpensPreviewWithThePictureAndLensSwitchFlipsFacing() {
        // Camera access is granted up front, so the camera screen opens without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(app, TakePhotoActivity.class).putExtra("selected_specification", spec("295*413"));
        TakePhotoActivity activity = Robolectric.buildActivity(TakePhotoActivity.class, intent).setup().get();
        // Idling lets the camera fragment attach before the shutter is tapped.
        idle();
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        fragment.getBinding().takePhotoImage.performClick();
        idle();
        Intent preview = nextStarted(activity, PhotoPreviewActivity.class);
        // The first capture uses the front lens.
        assertTrue(preview.getBooleanExtra("facing_front", false));
        assertEquals("295*413", ((SpecificationConfig) preview.getSerializableExtra("selected_specification")).getPx());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the image header is read, so checking the saved picture's size needs no full
        // decode.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(preview.getStringExtra("photo_save_path"), bounds);
        assertEquals(945, bounds.outWidth);
        assertEquals(1300, bounds.outHeight);

        // After the lens switch, the next preview intent must report the back lens.
        fragment.getBinding().switchCameraImage.performClick();
        idle();
        fragment.getBinding().takePhotoImage.performClick();
        idle();
        assertEquals(false, nextStarted(activity, PhotoPreviewActivity.class).getBooleanExtra("facing_front", true));
    }

    @Test
    public void albumPagesOnScrollAndReturnsTheTappedPhoto() {
        ContentValues values = new ContentValues();
        // The same ContentValues is reused; only the display name changes between the 60 inserts.
        for (int i = 0; i < 60; i++) {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + i + ".jpg");
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        SelectPhotoActivity activity = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        idle();
        RecyclerView list = activity.getBinding().photoList;
        // The first page holds 50 of the 60 images; scrolling far past the end loads the remaining
        // 10.
        assertEquals(50, list.getAdapter().getItemCount());
        list.scrollBy(0, 100_000);
        idle();
        assertEquals(60, list.getAdapter().getItemCount());

        // Back at the top, the first item is compared with the newest image by date added.
        list.scrollToPosition(0);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the item ends the album with RESULT_OK and the image's DATA path.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Reads the newest image's path with DATE_ADDED descending, the order the returned path is
        // compared against.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            c.moveToFirst();
            assertEquals(c.getString(0), shadowOf(activity).getResultIntent().getStringExtra("photo_save_path"));
        }
    }

    @Test
    public void storageGrantOpensTheAlbumAndThePickedPhotoThePreview() throws Exception {
        TakePhotoActivity activity = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        idle();
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Tapping the album button asks for photo access; the grant and the result callback are
        // then supplied by hand.
        fragment.getBinding().selectPhotoImage.performClick();
        // The host's part: the user allows photo access in the system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
        fragment.onRequestPermissionsResult(1000, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        Intent album = nextStarted(activity, SelectPhotoActivity.class);

        String path = picture(300, 400).getPath();
        // receiveResult delivers the album's result to the activity as the system would, and the
        // activity then opens the preview on the returned path.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("photo_save_path", path));
        assertEquals(path, nextStarted(activity, PhotoPreviewActivity.class).getStringExtra("photo_save_path"));
    }

    /**
     * The qualifiers fix a 360x800 dp screen, so the preview is laid out at a known size.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void processedPhotoShownOnItsDefaultColourThenInThePickedColour() throws Exception {
        // The upload needs a signed-in user, so the init data load runs first.
        new SplashViewModel().loadInitData();
        await(AppCache::isLoggedIn);
        Intent intent = new Intent(app, PhotoPreviewActivity.class)
                .putExtra("photo_save_path", picture(300, 400).getPath())
                .putExtra("facing_front", true)
                .putExtra("selected_specification", spec("295*413"));
        PhotoPreviewActivity activity = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        // An upload status of TRUE marks a finished upload; only after that are the default
        // background and the processed photo checked.
        await(() -> Boolean.TRUE.equals(activity.getViewModel().getUploadStatus().getValue()));
        View container = activity.getBinding().previewView.getBinding().bigPhotoContainer;
        // The first colour from spec, white, is the default background.
        assertEquals(Color.WHITE, ((ColorDrawable) container.getBackground()).getColor());
        await(() -> activity.getBinding().previewView.getBinding().bigPhoto.getDrawable() != null);

        RecyclerView colors = activity.getBinding().payPanel.getBinding().colorList;
        // Position 1 of the colour list is the blue entry from spec; both the big photo and the
        // first thumbnail must switch to it.
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        int blue = Color.parseColor("#438EDB");
        assertEquals(blue, ((ColorDrawable) container.getBackground()).getColor());
        RecyclerView thumbnails = activity.getBinding().previewView.getBinding().smallPhotoList;
        SmallPhotoAdapter.SmallPhotoViewHolder thumbnail =
                (SmallPhotoAdapter.SmallPhotoViewHolder) thumbnails.findViewHolderForAdapterPosition(0);
        assertEquals(blue, ((ColorDrawable) thumbnail.getBinding().photoContainer.getBackground()).getColor());
    }

    @Test
    public void uploadOfAMissingPhotoEndsInTheErrorToast() throws Exception {
        // The path points to a file that was never written, so the upload has nothing to read.
        Intent intent = new Intent(app, PhotoPreviewActivity.class)
                .putExtra("photo_save_path", new File(app.getCacheDir(), "none.jpg").getPath())
                .putExtra("selected_specification", spec("295*413"));
        PhotoPreviewActivity activity = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        // After the failed upload the preview closes itself and shows the error toast with code
        // -2.
        await(activity::isFinishing);
        assertEquals("上传图片失败，错误码：-2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeBackgroundBuildsTheSizeFromThePickedPhoto() throws Exception {
        // Access is granted up front, so choosing an entry goes straight to the album without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity activity = Robolectric.buildActivity(ChangeBgActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Tapping the first entry in the list opens the album.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent album = nextStarted(activity, SelectPhotoActivity.class);

        // A 3000x4000 picture must give a size of 1500*2000 px, half of each side, and 127*169 mm.
        String path = picture(3000, 4000).getPath();
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("photo_save_path", path));
        Intent preview = nextStarted(activity, PhotoPreviewActivity.class);
        assertEquals(path, preview.getStringExtra("photo_save_path"));
        SpecificationConfig spec = (SpecificationConfig) preview.getSerializableExtra("selected_specification");
        assertEquals("1500*2000", spec.getPx());
        assertEquals("127*169", spec.getMm());
    }
}
