// Stand-in for the maker's framework class HBDateUtil: day boundaries and same-day checks in the local time zone.
package com.simplelife.cnframework.utils;

import java.util.Calendar;
import java.util.Date;

public class HBDateUtil {
    private static Calendar startOf(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public static long getCurrentDayStart() {
        return startOf(System.currentTimeMillis()).getTimeInMillis();
    }

    /** The next midnight (start of tomorrow). */
    public static long getCurrentDayEnd() {
        Calendar c = startOf(System.currentTimeMillis());
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    public static Date getStartTimeOfDate(Date date) {
        return startOf(date.getTime()).getTime();
    }

    /** The last millisecond of the date's day. */
    public static Date getEndTimeOfDate(Date date) {
        Calendar c = startOf(date.getTime());
        c.add(Calendar.DAY_OF_MONTH, 1);
        return new Date(c.getTimeInMillis() - 1);
    }

    public static boolean isSameDay(long a, long b) {
        return startOf(a).getTimeInMillis() == startOf(b).getTimeInMillis();
    }

    public static boolean isSameDay(long time) {
        return isSameDay(time, System.currentTimeMillis());
    }
}
