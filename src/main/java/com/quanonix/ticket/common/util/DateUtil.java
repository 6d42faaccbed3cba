/*
 * Formats timestamps and classifies them by calendar day, mostly in GMT+8 and against the server
 * clock from ServerTime. Most formatting goes through one SimpleDateFormat per thread whose
 * pattern each method overwrites, so a formatter from getDateFormat is valid only until the next
 * call on that thread. getDayBegin and getDate give the midnight boundaries that
 * getDayDescWithWeek compares against to pick a today, tomorrow, day-after or weekday label. The
 * stop-sale, expiry and countdown helpers use the device clock instead.
 */
package com.quanonix.ticket.common.util;

import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static final String HHMM = "HHmm";
    public static final String MM = "MM";
    public static final String DD = "dd";
    public static final String YYYY = "yyyy";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String GMT_8 = "GMT+8";
    public static final String ENG_DATE_FROMAT = "EEE, d MMM yyyy HH:mm:ss z";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_DOT_MM_DOT_DD = "yyyy.MM.dd";
    public static final String MM_DD = "MM-dd";
    public static final String monthFormat2 = "MM月";
    public static final String movieTimeFormat = "HH:mm";
    public static final String shortFormat = "yyyyMMdd";
    public static final String webFormat = "yyyy-MM-dd";
    public static final String newFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String noSecondFormat = "yyyy-MM-dd HH:mm";
    /**
     * Shared across threads and built in the default time zone from the date_format string
     * resource.
     */
    public static final SimpleDateFormat format = new SimpleDateFormat(TicketBaseApplication
            .getStr(R.string.date_format));
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(webFormat);
    /**
     * Index 0 is blank so that Calendar.DAY_OF_WEEK (1 = Sunday through 7 = Saturday) indexes the
     * names directly.
     */
    public static final String weekDayNames[] = {"", TicketBaseApplication.getStr(R.string.sunday),
            TicketBaseApplication.getStr(R.string.monday), TicketBaseApplication.getStr(R.string
            .tuesday), TicketBaseApplication.getStr(R.string.wednesday),
            TicketBaseApplication.getStr(R.string.thursday), TicketBaseApplication.getStr(R.string
            .friday), TicketBaseApplication.getStr(R.string.saturday)};
    private static final String TAG = DateUtil.class.getSimpleName();

    /**
     * Per-thread formatter fixed to GMT+8 with the Chinese locale; methods change its pattern but
     * never its zone.
     */
    private static ThreadLocal<SimpleDateFormat> formatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            SimpleDateFormat fmt = new SimpleDateFormat(webFormat, Locale.CHINA);
            fmt.setTimeZone(TimeZone.getTimeZone(GMT_8));
            return fmt;
        }
    };

    /**
     * Same as the formatter above, but in the device's default time zone.
     */
    private static ThreadLocal<SimpleDateFormat> scheduleFormatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            SimpleDateFormat fmt = new SimpleDateFormat(newFormat, Locale.CHINA);
            return fmt;
        }
    };

    /**
     * Unparseable, zero or negative input falls back to the localized unknown string instead of
     * being formatted.
     */
    public static String getWebFormatStr(String unixtime) {
        long unixTimeMillis = 0;
        try {
            unixTimeMillis = Long.parseLong(unixtime);
        } catch (Exception ex) {
        }

        return unixTimeMillis > 0 ? getWebFormatStr(unixTimeMillis) : TicketBaseApplication.getStr(R.string.unknown);
    }

    public static String getWebFormatStr(long unixTimeMillis) {
        SimpleDateFormat fmt = formatThreadLocal.get();
        fmt.applyPattern(webFormat);
        return fmt.format(unixTimeMillis);
    }

    /**
     * Formats with the GMT+8 per-thread formatter, so times show in GMT+8 whatever the device
     * zone.
     */
    public static String getMovieTimeFormatStr(long unixTimeMillis) {
        SimpleDateFormat df = DateUtil.getDateFormat(movieTimeFormat);
        df.applyPattern(movieTimeFormat);
        return df.format(unixTimeMillis);
    }

    public static String getNoSecondFormatStr(long unixtime) {
        SimpleDateFormat fmt = formatThreadLocal.get();
        fmt.applyPattern(noSecondFormat);
        return fmt.format(unixtime);
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat fmt = formatThreadLocal.get();
        fmt.applyPattern(pattern);
        return fmt;
    }

    /**
     * Formats the date as yyyyMMdd in GMT+8 and parses it back, which drops the time of day and
     * yields midnight GMT+8 of that day.
     */
    public static Date getDayBegin(Date src) {
        SimpleDateFormat fmt = formatThreadLocal.get();
        fmt.applyPattern(shortFormat);
        // The non-lenient setting stays on this thread's shared formatter for later callers.
        fmt.setLenient(false);

        Date d = src;
        String dateString = fmt.format(src);

        try {
            d = fmt.parse(dateString);
        } catch (ParseException pe) {
        }

        // If parsing fails, the original date comes back unchanged, with its time of day.
        return d;
    }

    /**
     * Compares the calendar day (year and day of year) in GMT+8 against the server clock.
     */
    public static boolean isToday(long time) {
        Calendar calendarA = Calendar.getInstance();
        // The zone is set after the millis, so the day fields are computed in GMT+8.
        calendarA.setTimeInMillis(time);
        calendarA.setTimeZone(TimeZone.getTimeZone(GMT_8));
        final int billDate = calendarA.get(Calendar.DAY_OF_YEAR);
        final int billYear = calendarA.get(Calendar.YEAR);

        Date dateB = new Date(ServerTime.getCurrentServerTime());
        // The same calendar is reused for the server time, so both sides keep the GMT+8 zone.
        calendarA.setTime(dateB);
        return billDate == calendarA.get(Calendar.DAY_OF_YEAR)
                && billYear == calendarA.get(Calendar.YEAR);
    }

    /**
     * Returns midnight GMT+8 of the server's today plus day days: 0 is today and 2 is the day
     * after tomorrow; Calendar.add handles month or year rollover.
     */
    public static Date getDate(int day) {
        Calendar am = Calendar.getInstance();
        am.setTimeZone(TimeZone.getTimeZone(GMT_8));
        Date now = new Date(ServerTime.getCurrentServerTime());
        am.setTime(now);
        am.add(Calendar.DAY_OF_MONTH, day);
        return getDayBegin(am.getTime());
    }

    public static int getDayOfWeek(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone(GMT_8));
        cal.setTimeInMillis(time);
        int weekOfDay = cal.get(Calendar.DAY_OF_WEEK);
        return weekOfDay;
    }

    /**
     * getDayOfWeek returns 1 to 7, which always falls inside weekDayNames.
     */
    public static String getDayOfWeek2Str(long time) {
        return weekDayNames[getDayOfWeek(time)];
    }

    /**
     * Unlike getDayOfWeek, this uses the default time zone, and it appends the weekday name
     * directly after the resource-formatted date.
     */
    public static String getDateWeek(long dateTime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateTime);
        int weekDay = c.get(Calendar.DAY_OF_WEEK);
        String date = format.format(dateTime) + weekDayNames[weekDay];
        return date;
    }

    /**
     * Picks a label by testing day boundaries in order, so each later test only sees times at or
     * after the previous boundary; e.g. a time 4 days ahead fails the today, tomorrow and
     * day-after tests and gets the weekday name.
     */
    public static String getDayDescWithWeek(long datetime, boolean showHour) {
        String shortDf;
        if (showHour) {
            shortDf = noSecondFormat;
        } else {
            shortDf = webFormat;
        }

        String shortDf2 = DateUtil.MM_DD;
        if (showHour) {
            shortDf2 = "MM-dd HH:mm";
        }

        StringBuilder sbDate = new StringBuilder();
        // Times before today's GMT+8 midnight show a full date with the year, plus the time when
        // showHour is set.
        if (datetime < DateUtil.getDayBegin(new Date(ServerTime.getCurrentServerTime()))
                .getTime()) {
            sbDate.append(DateUtil.getDateFormat(shortDf).format(new Date(datetime)));
        } else {
            if (DateUtil.isToday(datetime)) {
                sbDate.append("今天 ");
                sbDate.append(DateUtil.getDateFormat(shortDf2).format(new Date(datetime)));
            } else {
                if (datetime < DateUtil.getDate(2).getTime()) {
                    sbDate.append("明天 ");
                    sbDate.append(DateUtil.getDateFormat(shortDf2).format(new Date(datetime)));
                } else {
                    if (datetime < DateUtil.getDate(3).getTime()) {
                        sbDate.append("后天 ");
                        sbDate.append(DateUtil.getDateFormat(shortDf2).format(new Date
                                (datetime)));
                    } else {
                        // Within the next week the weekday name is used; anything later shows
                        // month and day only, without the year.
                        if (datetime < DateUtil.getDate(7).getTime()) {
                            sbDate.append(getDayOfWeek2Str(datetime) + " ");
                            sbDate.append(DateUtil.getDateFormat(shortDf2).format(new Date
                                    (datetime)));
                        } else {
                            sbDate.append(DateUtil.getDateFormat(shortDf2).format(new Date
                                    (datetime)));
                        }
                    }
                }
            }
        }

        return sbDate.toString();
    }


    /**
     * Builds a fresh formatter per call, in the default zone and locale; an invalid pattern throws
     * IllegalArgumentException.
     */
    public static String date2string(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static String time2string(long time, String format) {
        return date2string(new Date(time), format);
    }

    /**
     * On failure the raw input is returned, or an empty string for null, since Long.parseLong
     * rejects null before any formatting.
     */
    public static String timestampStr2string(String timestampStr, String format) {
        String strDate = "";
        if (timestampStr != null) {
            strDate = timestampStr;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            strDate = sdf.format(Long.parseLong(timestampStr));
        } catch (Exception e) {
            XLog.e(TAG, e.toString());
        }
        return strDate;
    }

    /**
     * 判断后去掉几分钟的开场时间是否在当前系统日期之前
     *
     * @param showTime       开场时间，毫秒
     * @param beforeSoldTime 开场前停售的时长，毫秒
     * @return
     */
    public static boolean isStopSell(long showTime, long beforeSoldTime) {
        long now = System.currentTimeMillis();

        // True only inside the window before the show: with beforeSoldTime of 15 minutes, a show
        // 10 minutes away gives true, while one 20 minutes away or already started gives false.
        return showTime - now < beforeSoldTime && showTime > now;
    }

    /**
     * 判断某个时间戳是否已经过期
     *
     * @param showTime 毫秒
     * @return true为已经过期
     */
    public static boolean isTimeExpired(long showTime) {
        long now = System.currentTimeMillis();

        return now > showTime;
    }

    /**
     * 判断某个时间戳是否已经过期
     *
     * @param showTime 毫秒
     * @param day      提前day天判断
     * @return true为已经过期
     */
    public static boolean isTimeExpired(String showTime, int day) {
        // An unparseable string becomes -1, which any current time exceeds, so it counts as
        // expired.
        long showTimeLong = getCreateTime(showTime);

        // Each day adds 86,400,000 ms; the long cast keeps large day counts from overflowing int
        // arithmetic.
        long now = System.currentTimeMillis() + ((long) day * 24 * 60 * 60 * 1000);

        return now > showTimeLong;
    }


    /**
     * Adds expireIn milliseconds to the device clock.
     */
    public static long getEndTime(long expireIn) {
        Date now = new Date();
        long nowTime = now.getTime();
        return nowTime + expireIn;
    }

    /**
     * Returns milliseconds until endTimestamp, negative once it has passed, and 0 for the -1
     * marker.
     */
    public static long getBetweenSecond(long endTimestamp) {
        Date now = new Date();
        long l = 0;
        if (endTimestamp != -1) {
            Date end = new Date(endTimestamp);
            l = end.getTime() - now.getTime();
        }
        return l;
    }

    /**
     * 是否不是今天
     *
     * @param time
     * @return
     */
    public static boolean isNotToday(long time) {
        // Compares day, month and year through Date's deprecated getters, in the device's default
        // zone and on the device clock, unlike isToday.
        Date today = new Date();
        Date date = new Date(time);
        if (today.getDate() != date.getDate() ||
                today.getMonth() != date.getMonth() || today.getYear() != date.getYear()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 天数转换成月
     *
     * @param day
     * @return
     */
    public static String day2Month(int day) {
        // Months are counted as 30 days with integer division: 29 gives 29 days, 45 and 59 give 1
        // month, and 60 gives 2.
        if (day < 30) {
            return day + TicketBaseApplication.getStr(R.string.day);
        } else {
            int month = day / 30;
            return month + TicketBaseApplication.getStr(R.string.a_month);
        }
    }

    /**
     * -1 signals a null or non-numeric input.
     */
    public static long getCreateTime(String createTime) {
        long timestamp = -1;
        try {
            timestamp = Long.parseLong(createTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }
}
