/*
 * Drives RatingDialogue in a bare Robolectric activity. Each test shows the dialog, checks its
 * title, clicks one button, and then checks the started intent and the RATE_TIME entry in the
 * preferences named by Constant.SHARED_PREFS.
 */
package com.example.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.torteren.photography.gallery.photogalleryalbum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogueTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity and
     * preferences from these initializers.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SharedPreferences prefs = activity.getSharedPreferences(Constant.SHARED_PREFS, Activity.MODE_PRIVATE);

    private AlertDialog click(int button) {
        new RatingDialogue(activity).displayDialogue();
        // The shown dialog is found through Robolectric's record of the latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Love Photo Gallery?", ((TextView) dialog.findViewById(R.id.title1)).getText().toString());
        dialog.getButton(button).performClick();
        // Idling the main looper runs work the click posted, such as dismissing the dialog, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void rateOpensStorePageAndSavesRateTime() {
        AlertDialog dialog = click(DialogInterface.BUTTON_POSITIVE);

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torteren.photography.gallery.photogalleryalbum",
                store.getDataString());
        // Only the key's presence is checked, since the saved time depends on the clock.
        assertTrue(prefs.contains(Constant.RATE_TIME));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesAndSavesNothing() {
        AlertDialog dialog = click(DialogInterface.BUTTON_NEGATIVE);

        assertFalse(dialog.isShowing());
        // After Cancel the key stays absent, which separates this path from Rate.
        assertFalse(prefs.contains(Constant.RATE_TIME));
    }
}
