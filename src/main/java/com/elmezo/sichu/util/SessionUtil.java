/*
 * Keeps the Weibo access token and uid in their own "weibo_session" preference file; clear removes
 * both keys and commits at once.
 */
package com.elmezo.sichu.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("weibo_session", Context.MODE_PRIVATE);
    }

    public static String getAccessToken(Context context) {
        return prefs(context).getString("access_token", null);
    }

    public static void clear(Context context) {
        prefs(context).edit().remove("uid").remove("access_token").commit();
    }
}
