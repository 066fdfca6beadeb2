/*
 * Every read and write goes to the one private preferences file, so the AppConstant keys and
 * others such as "Riverid" share it.
 */
package tallelin.network.rms_map.utils;

import android.content.Context;

/**
 * Saves and reads the app's string preferences.
 */
public class SHFD {
    private static final String PREF_NAME = "RMS_Map";

    public static void saveToPreferences(Context context, String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String readFromPreferences(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
