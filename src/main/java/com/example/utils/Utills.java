/*
 * Holds app-wide static values and small helpers: preference key strings, storage folder paths
 * built from the external storage root, refresh flags, the screen size and a shared path list.
 * getScreenResolution must run first to fill Width and Hieght, which getWidth and getHeight then
 * scale by a percentage. It also reformats Date.toString() text and saves long values to the
 * Constant.SHARED_PREFS file.
 */
package com.example.utils;

import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Utills {
    public static final String LOGIN_PREFERENCE = "photogallerydata";
    public static final String PASSWORD = "passwordpin";
    public static final String LOGIN_PREFERENCE_KEY_QUESTIONS = "securityquestion";
    public static final String LOGIN_PREFERENCE_KEY_ANSWER = "securityanswer";
    public static String SDCARD_PATH = Environment.getExternalStorageDirectory() + "/.PhotoApp/.Photos/";
    public static boolean isRefreshPrivate=false;
    public static boolean isRefreshPhots=false;
    /**
     * ScanFolderService lists this folder after SDCARD_PATH, so files from the older location
     * appear after the current ones.
     */
    public static String SDCARD_PATH_OLD = Environment.getExternalStorageDirectory() + File.separator + ".BestGALLERY123/";
    public static String ACTULPHOTOSPATHLIST = "actualphotospathlist";
    public static String ACTULVIDEOSPATHLIST = "actualvideospathlist";
    public static String APP_PURCHASEICON_PATH = Environment.getExternalStorageDirectory() + "/img_purchase";
    public static String EARN_COIN = "earncoin";
    public static String RESPONSE_APPPURCHASE = "apppurchaseresponse";
    public static String ISAPPURCHASED = "isapppurchased";
    public static String ISSECURITYQUESTTIONSET = "issecurityquestionset";
    public static String IsRateGive = "isrategiven";
    public static String COUNT = "colunter";
    /**
     * Both stay 0 until getScreenResolution runs, and until then getWidth and getHeight return 0
     * for every percentage.
     */
    public static int Hieght = 0;
    public static int Width = 0;

    /**
     * Treats width as a percentage of the screen width and truncates toward zero; with Width 1080
     * and width 12.5, 1080 * 12.5 / 100 gives 135.
     */
    public static int getWidth(float width) {
        return (int) ((Width * width) / 100);
    }

    public static int getHeight(float height) {
        return (int) ((Hieght * height) / 100);
    }

    public static void getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // The size is stored in static fields, so every caller of getWidth and getHeight shares
        // the last measured value.
        Hieght = height;
        Width = width;
        Log.e("=>Device Width=>", "" + width + "=> Device Hieght=>" + height);
    }

    /**
     * Static and mutable, so every class that uses it shares the same list for as long as the
     * process lives.
     */
    public static ArrayList<String> MovePathList=new ArrayList<String>();

    /**
     * Reformats a Date.toString()-style text such as "Mon Jan 05 10:00:00 GMT 2015" to
     * "01-05-2015"; an unparseable input is returned as it is.
     */
    public static String convertTimeFromUnixTimeStamp(String date) {
        DateFormat inputFormat = new SimpleDateFormat("EE MMM dd HH:mm:ss zz yyy");
        Date d = null;
        try {
            d = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy");
        return d == null ? date : outputFormat.format(d);
    }

    public static void saveLongToUserDefaults(Context context, String key, long value) {
        // Writes to a private file separate from the default preferences used by PrefUtils;
        // commit() is synchronous and its result is ignored.
        context.getSharedPreferences(Constant.SHARED_PREFS, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }

}
