/*
 * Gives the current time and a time one day earlier, and splits the absolute gap between two dates
 * into whole days, hours and minutes, where each unit gets only what is left after the larger
 * units.
 */
package com.galvedex.android.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Deprecated
public class TimeUtil {

    public static Date getToday() {
        return new Date();
    }

    public static Date getYesterday() {
        // Subtracts a fixed 86,400,000 ms, whatever the calendar day length.
        return new Date(getToday().getTime() - (1000 * 60 * 60 * 24));
    }

    public static Map<TimeUnit, Long> computeDateDifference(Date start, Date end) {

        long diffInMillies = Math.abs(end.getTime() - start.getTime());
        List<TimeUnit> units = new ArrayList<TimeUnit>();
        units.add(TimeUnit.DAYS);
        units.add(TimeUnit.HOURS);
        units.add(TimeUnit.MINUTES);
        Map<TimeUnit, Long> result = new HashMap<TimeUnit, Long>();
        for (TimeUnit unit : units) {
            long diff = unit.convert(diffInMillies, TimeUnit.MILLISECONDS);
            long diffInCurrentUnit = unit.toMillis(diff);
            // Removes the whole-unit part. For example, 90,061,000 ms gives 1 day and leaves
            // 3,661,000 ms, which gives 1 hour and then 1 minute; leftover seconds are dropped.
            diffInMillies = diffInMillies - diffInCurrentUnit;
            result.put(unit, diff);
        }
        return result;
    }

}
