package com.soldador.idphoto.main.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import base.BaseApi;

/** J15 error path: a download for a card the backend does not know ends in the chain's error toast. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPhotoViewModelTest {
    private final BackendServer server;

    public DownloadPhotoViewModelTest() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(BaseApi.KEY_BASE_URL, server.getBaseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void unknownCardEndsInErrorToast() throws Exception {
        DownloadPhotoViewModel viewModel = new DownloadPhotoViewModel();
        viewModel.startDownloadPhoto2("c-unknown", "#FFFFFF", new int[]{295, 413});
        for (int i = 0; i < 250 && viewModel.getErrorFlag().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, viewModel.getErrorFlag().getValue());
        assertEquals("下载图片失败！错误码：105", ShadowToast.getTextOfLatestToast());
    }
}
