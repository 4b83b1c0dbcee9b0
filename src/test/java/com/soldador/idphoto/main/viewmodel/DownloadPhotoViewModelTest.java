/*
 * Runs DownloadPhotoViewModel's download for a card id that the server held by the StandIn rule
 * has no record of. It waits until the view model's error flag holds any value, and only then
 * reads the newest toast, so the check sees the toast that the failed chain shows.
 */
package com.soldador.idphoto.main.viewmodel;

import static com.velderen.idphoto.StandIn.await;
import static org.junit.Assert.assertEquals;

import com.velderen.idphoto.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A download for a card the backend does not know ends in the chain's error toast. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPhotoViewModelTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void unknownCardEndsInErrorToast() throws Exception {
        DownloadPhotoViewModel viewModel = new DownloadPhotoViewModel();
        viewModel.startDownloadPhoto("c-unknown", "#FFFFFF", new int[]{295, 413});
        await(() -> viewModel.getErrorFlag().getValue() != null);
        assertEquals("下载图片失败！错误码：105", ShadowToast.getTextOfLatestToast());
    }
}
