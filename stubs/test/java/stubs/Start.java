// The host's start of the app, as a phone's home screen does it: photos from -Dphotos=DIR go into
// the emulated external storage, the media store stand-in is registered, and the launcher activity
// is started. Prints the grid's paths and writes a PNG of the window to -Dshot (target/screen.png).
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.example.object.PhotosData;
import com.torteren.photography.gallery.photogalleryalbum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        File dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        for (File photo : new File(System.getProperty("photos")).listFiles()) {
            if (photo.isFile()) {
                Files.copy(photo.toPath(), new File(dcim, photo.getName()).toPath(), StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // Robolectric's paused main looper does not run on its own as a device's does, so this
        // waits up to 30 seconds of real time, stepping the looper 50 ms at a time until loading
        // is hidden.
        long deadline = System.currentTimeMillis() + 30000;
        View loading = activity.findViewById(R.id.pb_loading);
        while (loading.getVisibility() != View.GONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        GridView grid = activity.findViewById(R.id.gridAlbum);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            System.out.println(((PhotosData) grid.getAdapter().getItem(i)).getImagepath());
        }
        View window = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("shot", "target/screen.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
