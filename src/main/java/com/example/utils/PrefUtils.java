/*
 * Stores five strings (path list, hidden photo, image list, video list, rotation) in the app's
 * default SharedPreferences through matched getter and setter pairs keyed by the PREF_ constants.
 * Each getter returns an empty string when nothing has been saved, and each setter overwrites the
 * earlier value and writes it synchronously with commit(). These values live in the default
 * preferences file, which is separate from the Constant.SHARED_PREFS file Utills writes to, so a
 * key saved through one is not seen by the other.
 */
package com.example.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {

    public static final String PREF_PATHLIST = "pref_pathlist";
    public static final String PREF_HIDEPHOTO = "pref_hidephoto";
    public static final String PREF_IMAGELIST = "pref_imagelist";
    public static final String PREF_VIDEOLIST = "pref_videolist";
    public static final String PREF_ROTATION = "pref_rotation";

    public static String getList(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is "" rather than null, so callers can test isEmpty() on a key that was
        // never written.
        return prefs.getString(PREF_PATHLIST, "");
    }

    public static void setList(Context context, String bytes) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // commit() blocks the calling thread until the write reaches storage, and its boolean
        // success result is ignored here.
        prefs.edit().putString(PREF_PATHLIST, bytes).commit();
    }

    public static String getHiddenPhoto(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(PREF_HIDEPHOTO, "");
    }

    public static void setHiddenPhoto(Context context, String bytes) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        prefs.edit().putString(PREF_HIDEPHOTO, bytes).commit();
    }

    public static String getRotation(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Rotation is kept as text, so a caller has to parse it and handle the "" default itself.
        return prefs.getString(PREF_ROTATION, "");
    }

    public static void setRotation(Context context, String bytes) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        prefs.edit().putString(PREF_ROTATION, bytes).commit();
    }

    public static String getImageList(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(PREF_IMAGELIST, "");
    }

    public static void setImageList(Context context, String bytes) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        prefs.edit().putString(PREF_IMAGELIST, bytes).commit();
    }

    public static String getVideoList(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(PREF_VIDEOLIST, "");
    }

    public static void setVideoList(Context context, String bytes) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        prefs.edit().putString(PREF_VIDEOLIST, bytes).commit();
    }



}
