/*
 * Shows every image the MediaStore lists on external storage in a grid, oldest by date taken
 * first. onCreate attaches an empty GridListAdapter, then GetImagesAdded queries the provider on a
 * background thread and builds PhotosData objects that hold only each file path. onPostExecute
 * runs back on the main thread, hides the progress bar and hands the list to the adapter. On about
 * one launch in five, an interstitial ad is also loaded and shown as soon as it arrives.
 */
package com.torteren.photography.gallery.photogalleryalbum;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.example.adapter.GridListAdapter;
import com.example.object.PhotosData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class GridLoutActivity extends AppCompatActivity {
    GridListAdapter gridListAdapter;
    GridView gridAlbum;
    /**
     * doInBackground replaces this list and onPostExecute reads it; AsyncTask runs the two in
     * order, so the main thread sees the finished list.
     */
    ArrayList<PhotosData> imagesPaths;
    private InterstitialAd interstitialAds;
    ProgressBar pb_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albumphotolist);
        gridAlbum = findViewById(R.id.gridAlbum);
        pb_loading = findViewById(R.id.pb_loading);
        gridListAdapter = new GridListAdapter(getApplicationContext());
        gridAlbum.setAdapter(gridListAdapter);
        Log.e("gridlayout" , "true");
        // The task starts after the adapter is attached, so the grid stays on screen, empty, while
        // the query runs.
        new GetImagesAdded().execute();
        Random r = new Random();
        // nextInt(5) returns 0 to 4, so the ad is requested only when l is 1, about one launch in
        // five.
        int l = r.nextInt(5);
        Log.e("newactvitiy"  , "newactivityl" + l);
        if (l == 1) {
            firsttimeloadad();
        }


    }


    public class GetImagesAdded extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            imagesPaths = new ArrayList<>();
            // Several columns are requested, but only DATA, the file path, is read below.
            String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
            final String orderBy = MediaStore.Images.Media.DATE_TAKEN + " ASC";

            Cursor cursor = getContentResolver().query(MediaStore.Images.Media
                    .EXTERNAL_CONTENT_URI, projection, null, null, orderBy);
            // A null cursor leaves the list empty and the grid shows nothing.
            if (cursor != null) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    // Moving by index visits rows 0 through getCount() - 1 in query order, so the
                    // oldest photo comes first.
                    cursor.moveToPosition(i);
                    final String photosPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                    try {
                        PhotosData photosData = new PhotosData();
                        photosData.setImagepath(photosPath);
                        imagesPaths.add(photosData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Closing releases the cursor once every row has been copied into a PhotosData
                // object.
                cursor.close();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pb_loading.setVisibility(View.GONE);
            // This runs on the main thread, so the adapter can be changed here but not in
            // doInBackground.
            gridListAdapter.addAll(imagesPaths);
        }
    }

    public void firsttimeloadad() {

        interstitialAds = new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAds.loadAd(adRequest);
        interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The isLoaded check makes sure show() is called only on an ad that has finished
                // loading.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }
        });




    }
}
