package com.galvedex.android.ui.base.perflogging;

import android.view.LayoutInflater;

import com.galvedex.android.util.ZLog;

import java.util.HashMap;

/**
 * Simple log to track resource inflations
 */
public class InflationLog {
    private static InflationLog sInflationLog;
    private static boolean sEnableLogging = false;
    /**
     * Static and unsynchronized, shared by every caller. Disabling logging keeps existing counts;
     * only clearLog empties the map.
     */
    private static HashMap<Class, Integer> sMapInflation = new HashMap<>();

    public InflationLog() { }

    /**
     * Set if logging is enabled
     * @param enable true to enable logging, false otherwise
     */
    public static void enableLogging(boolean enable) {
        sEnableLogging = enable;
    }

    /**
     * Query if the inflation log is enabled
     * @return true if the inflation log is enabled, false otherwise
     */
    public static boolean isLogging() {
        return sEnableLogging;
    }

    /**
     * Return the inflation filter object
     * @return the inflation filter
     */
    public static LayoutInflater.Filter getInflationFilter() {
        return new InflationFilter();
    }

    /**
     * Log the inflation clazz
     * @param clazz the class that was inflated
     */
    public static void log(Class clazz) {
        if (isLogging()) {
            // The first load of a class stores 1 and each later load adds one, so three loads
            // leave 3.
            Integer i = sMapInflation.get(clazz);
            if (i != null) {
                sMapInflation.put(clazz, i + 1);

            } else {
                sMapInflation.put(clazz, 1);
            }
        }
    }

    /**
     * Clear the inflation log
     */
    public static void clearLog() {
        sMapInflation.clear();
    }

    /**
     * Print the log through ZLog
     */
    public static void printLog(String note) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\nStart Of Class Log inflation count " + note);
        // HashMap order, so lines come in no fixed order. Each reads count then class, e.g. "3
        // class android.widget.TextView".
        for (Class c : sMapInflation.keySet()) {
            sb.append("\n");
            sb.append(sMapInflation.get(c));
            sb.append(" ");
            sb.append(c);
        }
        ZLog.info(sb.toString());
    }
}
