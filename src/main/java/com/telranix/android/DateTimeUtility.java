package com.telranix.android;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Time zone offsets of the device's zone.
 */
final class DateTimeUtility {
    private DateTimeUtility() {
    }

    /**
     * The local offset from UTC, in minutes east, on the given month (1-12) and day of the year of
     * {@code current}; e.g. January 15 and July 15 give the winter and summer offsets.
     */
    static int getNearbyLocalTimeOffset(Date current, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        return TimeZone.getDefault().getOffset(calendar.getTimeInMillis()) / 60000;
    }
}
