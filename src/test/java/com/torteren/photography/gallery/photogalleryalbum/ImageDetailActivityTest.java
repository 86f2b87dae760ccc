/*
 * Starts ImageDetailActivity with a path, rotation, two dates and an album type in its intent. It
 * then checks the text views, back handling, the size formatter and the toast from the ad
 * listener. Album type "0" shows the resolution only when the file decodes, and type "1" hides it.
 */
package com.torteren.photography.gallery.photogalleryalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {

    /**
     * Every extra except path and album type is fixed, so the expected texts come straight from
     * here; rotate 90, for example, gives "Orientation: 90".
     */
    private ImageDetailActivity start(String path, String albumtype) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetailActivity.class)
                .putExtra("imagepath", path).putExtra("rotate", 90).putExtra("createdate", "01-05-2015")
                .putExtra("addeddate", "01-06-2015").putExtra("albumtype", albumtype);
        return Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
    }

    @Test
    public void albumTypeZeroShowsAllFactsAndBackRowFinishesOk() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 3 by 2 PNG is written so a resolution can be read from it; "3 x 2" is width
            // by height.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageDetailActivity activity = start(image.getAbsolutePath(), "0");

        assertEquals("Title: photo.png", activity.tvTitle.getText().toString());
        assertEquals("Created:  01-05-2015", activity.tvCreated.getText().toString());
        assertEquals("Added: 01-06-2015", activity.tvAdded.getText().toString());
        assertEquals("File Size: 0.00 KB", activity.tvSize.getText().toString());
        assertEquals("Orientation: 90", activity.tvOrientation.getText().toString());
        assertEquals("Resolution: 3 x 2", activity.tvResolution.getText().toString());
        // The title is the file name alone, while the path row shows the full absolute path.
        assertEquals("Path: " + image.getAbsolutePath(), activity.tvPath.getText().toString());

        activity.loutBack.performClick();
        assertTrue(activity.isFinishing());
        // The back row both finishes the activity and sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumTypeZeroWithUndecodableFileHidesResolution() {
        ImageDetailActivity activity = start("/sdcard/missing.jpg", "0");

        assertEquals(View.GONE, activity.tvResolution.getVisibility());
    }

    @Test
    public void otherAlbumTypeHidesResolutionAndBackPressFinishesOk() {
        ImageDetailActivity activity = start("/sdcard/missing.jpg", "1");

        assertEquals(View.GONE, activity.tvResolution.getVisibility());

        // The system back press takes the same path as the back row: finishing with RESULT_OK.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void sizeIsMegabytesAbove1024KilobytesElseKilobytes() {
        // Only the size helper is called here, so any album type serves. Its argument is in
        // kilobytes: 2048 / 1024 gives "2.00 MB", while 512 stays "512.00 KB".
        ImageDetailActivity activity = start("/sdcard/missing.jpg", "1");

        assertEquals("2.00 MB", activity.size(2048));
        assertEquals("512.00 KB", activity.size(512));
    }

    @Test
    public void interstitialLoadShowsLoadedToast() {
        start("/sdcard/missing.jpg", "1");
        // The ad load answers through a post to the main looper, so idling it delivers onAdLoaded
        // and its toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ad loaded", ShadowToast.getTextOfLatestToast());
    }
}
