/*
 * Asks the photo API for an unknown card id and records the code, message and thread that reach
 * the failure callback.
 */
package callback;

import static org.junit.Assert.assertArrayEquals;

import android.os.Looper;

import com.soldador.idphoto.main.entity.ProductPhoto;
import com.velderen.idphoto.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.PhotoApi;

/** A server error reaches onResponseFailed with the server's code and message, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void serverErrorReachesOnResponseFailed() throws Exception {
        // The slots hold the code, the message and whether the callback ran on the main looper; an
        // array is used because the anonymous callback can only capture effectively final locals.
        Object[] failure = new Object[3];
        new PhotoApi().getPhotoUrl("no-such-card", new ApiCallback<ProductPhoto>() {
            @Override
            public void onFailure(long code, String msg) {
                failure[0] = code;
                failure[1] = msg;
                // This is checked inside the callback, since afterwards the test thread would only
                // learn about itself.
                failure[2] = Looper.myLooper() == Looper.getMainLooper();
            }
        });
        StandIn.await(() -> failure[0] != null);
        // The code is written 404L, not 404, because the long code is boxed to Long and
        // assertArrayEquals compares elements with equals, so an Integer would not match.
        assertArrayEquals(new Object[]{404L, "照片不存在", true}, failure);
    }
}
