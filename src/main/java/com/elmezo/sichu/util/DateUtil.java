/*
 * Converts dates to and from second-precision UTC text such as 1970-01-01T00:00:00, and maps null
 * to null in both directions.
 */
package com.elmezo.sichu.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtil {
    private static SimpleDateFormat formatter() {
        // A new formatter is made on each call, so threads never share a SimpleDateFormat, which
        // is not thread-safe.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    public static String format(Date date) {
        return date == null ? null : formatter().format(date);
    }

    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return formatter().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
