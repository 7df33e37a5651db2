package com.elmezo.sichu.util;

import android.content.Context;

public final class Prefs {
    public static long getUserId(Context context) {
        return 0;
    }

    public static String getApiKey(Context context) {
        return null;
    }

    public static long getLastSyncTime(Context context, String model) {
        return 0;
    }

    public static void setLastSyncTime(Context context, String model, long time) {
    }

    public static String getWeiboId(Context context) {
        return null;
    }

    public static void clearWeiboBinding(Context context) {
    }
}
