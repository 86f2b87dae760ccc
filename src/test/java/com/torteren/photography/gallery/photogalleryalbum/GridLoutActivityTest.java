/*
 * Creates two image files in emulated external storage with set modification times and registers
 * MediaStoreProvider under authority "media". It then starts GridLoutActivity and checks that
 * loading ends with both photos in the adapter, the older one first.
 */
package com.torteren.photography.gallery.photogalleryalbum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import stubs.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class GridLoutActivityTest {

    @Test
    public void gridShowsPhotosOldestFirst() throws Exception {
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        File newer = new File(dcim, "a.png");
        File older = new File(dcim, "b.jpg");
        newer.createNewFile();
        older.createNewFile();
        // Times are in milliseconds. b.jpg is older, so ordering by name would put a.png first and
        // fail, while ordering by time passes.
        newer.setLastModified(2000000000L);
        older.setLastModified(1000000000L);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // AsyncTask work then runs inline on the calling thread, and the idle below delivers what
        // it posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());

        GridLoutActivity activity = Robolectric.buildActivity(GridLoutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.pb_loading.getVisibility());
        assertEquals(2, activity.gridListAdapter.getCount());
        assertEquals(older.getAbsolutePath(), activity.gridListAdapter.getItem(0).getImagepath());
        assertEquals(newer.getAbsolutePath(), activity.gridListAdapter.getItem(1).getImagepath());
    }
}
