/*
 * Shows details of one image passed in through Intent extras: file name, created and added dates,
 * size, orientation, path, a fixed "No Location" text and, for album type "0", the pixel
 * resolution. onCreate calls init, which reads the extras, fills the text views from them and from
 * the file, and then wires the back control. An interstitial ad is then requested and shown once
 * it loads. Both the back control and the back key close the screen with RESULT_OK.
 */
package com.torteren.photography.gallery.photogalleryalbum;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.text.DecimalFormat;

public class ImageDetailActivity extends Activity {

    LinearLayout loutBack;
    String imagepath, createddate, addeddate, albumtype, resolution;

    int rotate;
    TextView tvCreated, tvAdded, tvNoLocation, tvTitle, tvResolution, tvSize, tvOrientation, tvPath;
    private InterstitialAd interstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagedetail);

        init();
        firsttimeloadad();
    }

    public void init() {

        // The imagepath and albumtype extras are required: new File throws on a null path, and a
        // null albumtype fails at the equals call below.
        imagepath = getIntent().getStringExtra("imagepath");
        // The value is shown as given, and 0 is used when no rotate extra is present.
        rotate = getIntent().getIntExtra("rotate", 0);
        createddate = getIntent().getStringExtra("createdate");
        addeddate = getIntent().getStringExtra("addeddate");
        albumtype = getIntent().getStringExtra("albumtype");
        resolution = getIntent().getStringExtra("resolution");

        loutBack = findViewById(R.id.loutBack);
        tvCreated = findViewById(R.id.tvCreated);
        tvAdded = findViewById(R.id.tvAdded);
        tvNoLocation = findViewById(R.id.tvNoLocation);
        tvTitle = findViewById(R.id.tvTitle);
        tvSize = findViewById(R.id.tvSize);
        tvOrientation = findViewById(R.id.tvOrientation);
        tvResolution = findViewById(R.id.tvResolution);
        tvPath = findViewById(R.id.tvPath);

        File file = new File(imagepath);
        tvTitle.setText("Title: " + file.getName());
        tvCreated.setText("Created:  " + createddate);
        tvAdded.setText("Added: " + addeddate);
        // Integer division truncates, so a 1,500-byte file counts as 1 KB and any file under 1,024
        // bytes as 0 KB.
        long fileSizeInKB = file.length() / 1024;
        tvSize.setText("File Size: " + size(fileSizeInKB));
        tvOrientation.setText("Orientation: " + rotate);

        // Only album type "0" decodes the image to read its size; other types, and a file that
        // cannot be decoded, hide the resolution row.
        Bitmap b = albumtype.equals("0") ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        if(b != null) {
            int w = b.getWidth();
            int h = b.getHeight();
            tvResolution.setText("Resolution: "+w+" x "+h);
        }else {
            tvResolution.setVisibility(View.GONE);
        }
        tvPath.setText("Path: " + imagepath);
        tvNoLocation.setText("No Location");

        buttonClick();

    }

    /**
     * size is in KB and m is that value in MB. Above 1 MB the result is printed in MB with two
     * decimals, so 2560 KB gives "2.50 MB"; otherwise it stays in KB, so exactly 1024 KB gives m =
     * 1.0 and "1024.00 KB".
     */
    public String size(long size) {
        double m = size / 1024.0;
        String hrSize;
        DecimalFormat dec = new DecimalFormat("0.00");
        if (m > 1) {
            hrSize = dec.format(m).concat(" MB");
        } else {
            hrSize = dec.format(size).concat(" KB");
        }
        return hrSize;
    }

    public void buttonClick() {
        loutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sets the same result as onBackPressed, so both ways of leaving report
                // RESULT_OK to the caller.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });


    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void firsttimeloadad() {

        // Unlike the grid screen, this screen requests an ad on every open.
        interstitialAds = new InterstitialAd(getApplicationContext());

        interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAds.loadAd(adRequest);
        interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // show() is called only after the ad has finished loading.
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
