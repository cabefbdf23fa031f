// Stand-in for the maker's framework class HBMMKV: key-value store on SharedPreferences, with per-key change observers through the ContentResolver.
package com.simplelife.cnframework.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import com.simplelife.cnframework.HBApplication;

public class HBMMKV {
    private static SharedPreferences prefs() {
        return HBApplication.context.getSharedPreferences("hb_mmkv", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) { return prefs().getBoolean(key, def); }
    public static int getInt(String key, int def) { return prefs().getInt(key, def); }
    public static float getFloat(String key, float def) { return prefs().getFloat(key, def); }
    public static String getString(String key, String def) { return prefs().getString(key, def); }
    public static boolean contains(String key) { return prefs().contains(key); }

    public static void putBoolean(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); }
    public static void putInt(String key, int value) { prefs().edit().putInt(key, value).apply(); }
    public static void putFloat(String key, float value) { prefs().edit().putFloat(key, value).apply(); }
    public static void putString(String key, String value) { prefs().edit().putString(key, value).apply(); }
    public static void remove(String key) { prefs().edit().remove(key).apply(); }

    private static Uri uri(Context context, String key) {
        return Uri.parse("content://" + context.getPackageName() + ".hbmmkv/" + key);
    }

    public static void notifyChange(Context context, String key) {
        context.getContentResolver().notifyChange(uri(context, key), null);
    }

    public static void registerObserver(Context context, ContentObserver observer, String key) {
        context.getContentResolver().registerContentObserver(uri(context, key), false, observer);
    }

    public static void unregisterObserver(Context context, ContentObserver observer) {
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
