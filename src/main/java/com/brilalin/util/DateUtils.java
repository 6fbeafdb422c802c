/*
 * Formats calendar days as year, month and day strings with Korean unit characters and counts
 * whole days between two dates. Both use the device's default time zone.
 */
package com.brilalin.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * add shifts the day from today and may be negative; Calendar carries over month and year
     * ends. MONTH is zero-based, hence the +1, and month 3 with day 5 prints as 03월 05일.
     */
    public static String getDayString(int add) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, add);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        return String.format(Locale.KOREAN, "%d년 %02d월 %02d일", year, month, day);
    }

    /**
     * Expects a one-based month and does no range checking.
     */
    public static String getDayString(int year, int month, int day) {
        return String.format(Locale.KOREAN, "%d년 %02d월 %02d일", year, month, day);
    }

    /**
     * Returns the absolute difference truncated to whole 24-hour spans, so dates 36 hours apart
     * give 1. Returns -1 when either string does not match the pattern.
     */
    public static int getDifferenceDaysOfDateStrings(String pattern, String firstDate, String secondDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        int differenceDays = -1;

        try {
            Date firstParsedDate = simpleDateFormat.parse(firstDate);
            Date secondParsedDate = simpleDateFormat.parse(secondDate);

            long diff = firstParsedDate.getTime() - secondParsedDate.getTime();
            differenceDays = (int) (Math.abs(diff) / (24 * 60 * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return differenceDays;
    }

    public static int getDifferenceDaysOfLongDays(long firstMillis, long endMillis) {
        return (int) (Math.abs(firstMillis - endMillis) / (24 * 60 * 60 * 1000));
    }

    public static String getTomorrowString() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        return String.format(Locale.KOREAN, "%d년 %02d월 %02d일", year, month, day);
    }
}
