/*
 * Thin wrappers over SimpleDateFormat and Calendar. Each call builds a new SimpleDateFormat, so no
 * formatter is shared between threads. plusDay and contrastDate work on date-only strings, and the
 * gap methods subtract millisecond times.
 */
package com.lorlerex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing, formatting and day arithmetic on "yyyy-MM-dd" style strings.
 */
public class DateFormatUtils {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHM = "yyyy-MM-dd HH:mm";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String convertDateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date stringToDate(String date) throws ParseException {
        // Throws ParseException when the text cannot be read with the yyyy-MM-dd pattern; the
        // result is at midnight.
        return new SimpleDateFormat(YMD, Locale.getDefault()).parse(date);
    }

    public static Date stringToDateYMDHM(String date) throws ParseException {
        return new SimpleDateFormat(YMDHM, Locale.getDefault()).parse(date);
    }

    public static Calendar stringTimeToCalendar(String time) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(YMDHMS, Locale.getDefault()).parse(time));
        return calendar;
    }

    /**
     * "HH:mm" of the calendar's time.
     */
    public static String getHourMine(Calendar calendar) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Whole days from start to end; negative when end is earlier.
     */
    public static int getGapDayCount(Date start, Date end) {
        // The result is floored, so 12 hours earlier gives -1 and 36 hours later gives 1.
        return (int) Math.floor((end.getTime() - start.getTime()) / (24d * 60 * 60 * 1000));
    }

    public static int getGapHoursCount(Date start, Date end) {
        // Integer division truncates toward zero, so 90 minutes earlier gives -1 and 150 minutes
        // later gives 2.
        return (int) ((end.getTime() - start.getTime()) / (60 * 60 * 1000));
    }

    /**
     * Days from start to end with the fraction of a day kept.
     */
    public static double getDateGapCount(Date start, Date end) {
        return (end.getTime() - start.getTime()) / (24d * 60 * 60 * 1000);
    }

    public static String plusDayFromCurrent(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries over into the next month and year, so adding 1 on the last day of a
        // month gives the first day of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return convertDateToString(calendar.getTime(), YMD);
    }

    public static String plusDay2(int days) {
        return plusDayFromCurrent(days);
    }

    public static String plusDay(int days, String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // The parsed date is at midnight, and only the date part is formatted back.
        calendar.setTime(stringToDate(date));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return convertDateToString(calendar.getTime(), YMD);
    }

    /**
     * True when date moved by days is still today or later.
     */
    public static boolean contrastDate(String date, int days) throws ParseException {
        // Both sides go through yyyy-MM-dd strings, so the time of day is dropped. With days at 0
        // and today's date, the answer is true.
        return !stringToDate(plusDay(days, date)).before(stringToDate(plusDayFromCurrent(0)));
    }
}
