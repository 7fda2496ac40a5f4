/*
 * Turns server times, given as second counts, into display texts through one private formatter,
 * and turns picked dates into their bare digits.
 */
package com.example.tswc.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: the server sends times as seconds since 1970 and dates picked in the app are
 * "yyyy-MM-dd".
 */
public class DateUtils {

    /**
     * Seconds to "yyyy-MM-dd HH:mm", e.g. "1546300800" gives "2019-01-01 08:00" in UTC+8; no
     * time gives "".
     */
    public static String timedate(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Seconds to "yyyy/MM/dd"; no time gives "".
     */
    public static String timeslashDataTow(String time) {
        return format(time, "yyyy/MM/dd");
    }

    /**
     * A "yyyy-MM-dd" date to its digits "yyyyMMdd", e.g. "2019-03-05" gives "20190305". Any other
     * text comes back unchanged.
     */
    public static String timesTwo(String time) {
        // Only the exact 4-2-2 digit shape is rewritten: "2019/03/05" comes back unchanged, and
        // null passes through as null.
        if (time != null && time.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return time.replace("-", "");
        }
        return time;
    }

    private static String format(String time, String pattern) {
        if (time == null || time.length() == 0) {
            return "";
        }
        // Seconds times 1000 give the milliseconds that Date expects. Formatting uses the device
        // time zone, so the same value shows other hours in other zones. A fresh formatter is made
        // on each call.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(time) * 1000L));
    }
}
