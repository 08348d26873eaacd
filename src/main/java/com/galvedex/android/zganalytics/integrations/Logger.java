package com.galvedex.android.zganalytics.integrations;

import android.util.Log;

import com.galvedex.android.zganalytics.Analytics;

/**
 * The analytics client's log, written to logcat up to its level.
 */
public class Logger {
    private final String tag;
    private final Analytics.LogLevel logLevel;

    public Logger(String tag, Analytics.LogLevel logLevel) {
        this.tag = tag;
        this.logLevel = logLevel;
    }

    public void verbose(String format, Object... extra) {
        if (logLevel.ordinal() >= Analytics.LogLevel.VERBOSE.ordinal()) {
            Log.v(tag, message(format, extra));
        }
    }

    public void debug(String format, Object... extra) {
        if (logLevel.ordinal() >= Analytics.LogLevel.DEBUG.ordinal()) {
            Log.d(tag, message(format, extra));
        }
    }

    public void info(String format, Object... extra) {
        if (logLevel.ordinal() >= Analytics.LogLevel.INFO.ordinal()) {
            Log.i(tag, message(format, extra));
        }
    }

    public void error(Throwable error, String format, Object... extra) {
        if (logLevel.ordinal() >= Analytics.LogLevel.INFO.ordinal()) {
            Log.e(tag, message(format, extra), error);
        }
    }

    /**
     * Without arguments the text is logged as it is, so a '%' in it is not read as a format.
     */
    private static String message(String format, Object... extra) {
        return extra == null || extra.length == 0 ? format : String.format(format, extra);
    }
}
