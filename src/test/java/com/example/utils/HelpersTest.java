/*
 * Exercises the static helpers in PrefUtils and Utills against Robolectric's application context.
 * It covers saved strings read back, screen percentages turned into whole pixels, and date text
 * reformatted.
 */
package com.example.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachSavedListComesBackFromItsGetter() {
        // getList gives an empty string, not null, before anything is saved.
        assertEquals("", PrefUtils.getList(context));

        PrefUtils.setList(context, "paths");
        PrefUtils.setHiddenPhoto(context, "hidden");
        PrefUtils.setRotation(context, "90");
        PrefUtils.setImageList(context, "images");
        PrefUtils.setVideoList(context, "videos");

        // Every value is read only after all five are written, so two setters sharing one key
        // would make a getter return the wrong string.
        assertEquals("paths", PrefUtils.getList(context));
        assertEquals("hidden", PrefUtils.getHiddenPhoto(context));
        assertEquals("90", PrefUtils.getRotation(context));
        assertEquals("images", PrefUtils.getImageList(context));
        assertEquals("videos", PrefUtils.getVideoList(context));
    }

    @Test
    public void screenPercentagesAreTruncated() {
        Utills.getScreenResolution(context);

        // On Robolectric's default 320 by 470 screen, 33 percent is 105.6 wide and 155.1 high. The
        // expected 105 shows the fraction is cut off, not rounded to 106.
        assertEquals(105, Utills.getWidth(33f));
        assertEquals(155, Utills.getHeight(33f));
    }

    @Test
    public void dateTextBecomesMonthDayYearAndOtherTextStays() {
        // Text in Date.toString form becomes month-day-year, while text in another form comes back
        // unchanged.
        assertEquals("01-05-2015", Utills.convertTimeFromUnixTimeStamp("Mon Jan 05 10:00:00 GMT 2015"));
        assertEquals("2015-01-05", Utills.convertTimeFromUnixTimeStamp("2015-01-05"));
    }
}
