package com.elmezo.sichu.util;

import java.util.Date;

public final class DateUtil {
    public static String format(Date date) {
        return null;
    }

    public static Date parse(String text) {
        return null;
    }
}
