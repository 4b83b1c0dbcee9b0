/*
 * Robolectric test of the rating dialog's show limit and of the store intent that five stars
 * starts.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rating prompt shows at most twice; five stars opens the store's page for this app. */
@RunWith(RobolectricTestRunner.class)
public class ScoringDialogTest {

    @Test
    public void showsTwiceAndFiveStarsOpensTheStore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Before any dialog has been dismissed, the prompt is allowed.
        assertTrue(ScoringDialog.shouldShowDialog());
        ScoringDialog first = new ScoringDialog(activity);
        first.show();
        first.getBinding().cancelButton.performClick();
        // Cancelling the first dialog leaves the prompt allowed, so it can show a second time.
        assertTrue(ScoringDialog.shouldShowDialog());

        ScoringDialog second = new ScoringDialog(activity);
        second.show();
        second.getBinding().okButton.performClick();
        // The OK button dismisses the dialog, and after that the prompt is no longer allowed.
        assertFalse(second.isShowing());
        assertFalse(ScoringDialog.shouldShowDialog());

        // The next started activity is a view intent aimed at one store package, with the app's
        // own package name in the details URI.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.xiaomi.market", store.getPackage());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
