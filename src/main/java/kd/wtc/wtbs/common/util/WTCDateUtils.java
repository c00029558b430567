/*
 * Day-level date helpers that convert a Date to its calendar day in the JVM default zone, shift it
 * if needed, and return that day's midnight as a Date.
 */
package kd.wtc.wtbs.common.util;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public class WTCDateUtils {

    public static Date getZeroDate(Date date) {
        return toDate(toDay(date));
    }

    public static Date getBeforeDate(Date date) {
        return toDate(toDay(date).minusDays(1));
    }

    public static Date getNextDate(Date date) {
        return toDate(toDay(date).plusDays(1));
    }

    /**
     * Inclusive at both ends and compares whole days only, so a start of 23:00 on day D still
     * admits 08:00 on D.
     */
    public static boolean betweenDay(Date date, Date startDate, Date endDate) {
        LocalDate day = toDay(date);
        return !day.isBefore(toDay(startDate)) && !day.isAfter(toDay(endDate));
    }

    private static LocalDate toDay(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static Date toDate(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
