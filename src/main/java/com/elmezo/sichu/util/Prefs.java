/*
 * Reads and writes the app's private "sichu" preferences: the signed-in user id, the API key, the
 * Weibo binding and one last sync time per model name.
 */
package com.elmezo.sichu.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sichu", Context.MODE_PRIVATE);
    }

    public static long getUserId(Context context) {
        return prefs(context).getLong("user_id", 0);
    }

    public static String getApiKey(Context context) {
        return prefs(context).getString("api_key", null);
    }

    public static long getLastSyncTime(Context context, String model) {
        // The key is per model, for example last_sync_cabinet.models.BookBorrowRequest, and 0
        // means never synced.
        return prefs(context).getLong("last_sync_" + model, 0);
    }

    public static void setLastSyncTime(Context context, String model, long time) {
        // commit writes synchronously, so the new time can be read as soon as this returns.
        prefs(context).edit().putLong("last_sync_" + model, time).commit();
    }

    public static String getWeiboId(Context context) {
        return prefs(context).getString("weibo_uid", null);
    }

    public static void clearWeiboBinding(Context context) {
        prefs(context).edit().remove("weibo_uid").commit();
    }
}
