package com.elmezo.sichu.util;

import android.content.Context;

public final class SessionUtil {
    public static String getAccessToken(Context context) {
        return null;
    }

    public static void clear(Context context) {
    }
}
