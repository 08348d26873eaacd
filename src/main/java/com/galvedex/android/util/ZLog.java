/*
 * Each public level method goes through log, which checks the volatile switch, builds the text and
 * asks callerTag for a tag taken from a fixed stack frame. error(Throwable) and getLogTag call
 * callerTag directly, one frame shallower, so they pass CALLER_DEPTH - 1. Adding a wrapper method
 * in between would shift every tag to the wrong frame.
 */
package com.galvedex.android.util;

import android.util.Log;

/**
 * Static logger. Nothing is written until setLogging(true) is called. The tag is the calling
 * class and method, read from the stack.
 */
public final class ZLog {

    /**
     * Tag used when the stack is too short to reach the caller.
     */
    private static final String TAG = "ZLog";
    // Frames above the caller: getStackTrace, callerTag, log, the public ZLog method.
    private static final int CALLER_DEPTH = 4;

    /**
     * Volatile, so a switch made on one thread is seen by logging calls on others.
     */
    private static volatile boolean sLogging = false;

    private ZLog() {
    }

    public static boolean getLogging() {
        return sLogging;
    }

    public static void setLogging(boolean logging) {
        sLogging = logging;
    }

    /**
     * The tag for the code that called the ZLog method: SimpleClassName.method:line.
     */
    public static String getLogTag() {
        // Frames here are getStackTrace, callerTag and getLogTag, so the caller sits one place
        // higher than in log.
        return callerTag(CALLER_DEPTH - 1);
    }

    public static void verbose(Object message) {
        log(Log.VERBOSE, message, false);
    }

    public static void verbose(Object message, boolean showStackTrace) {
        log(Log.VERBOSE, message, showStackTrace);
    }

    public static void debug(Object message) {
        log(Log.DEBUG, message, false);
    }

    public static void debug(Object message, boolean showStackTrace) {
        log(Log.DEBUG, message, showStackTrace);
    }

    public static void info(Object message) {
        log(Log.INFO, message, false);
    }

    public static void info(Object message, boolean showStackTrace) {
        log(Log.INFO, message, showStackTrace);
    }

    public static void warn(Object message) {
        log(Log.WARN, message, false);
    }

    public static void error(Throwable throwable) {
        if (!sLogging) {
            return;
        }
        // Log.e with the throwable keeps its stack trace with the message.
        Log.e(callerTag(CALLER_DEPTH - 1), String.valueOf(throwable), throwable);
    }

    public static void error(String message) {
        log(Log.ERROR, message, false);
    }

    public static void logMethodName() {
        // An empty message: the tag alone records which method ran.
        log(Log.DEBUG, "", false);
    }

    public static void logMethodName(boolean showStackTrace) {
        log(Log.DEBUG, "", showStackTrace);
    }

    private static void log(int priority, Object message, boolean showStackTrace) {
        if (!sLogging) {
            return;
        }
        // String.valueOf turns a null message into "null" instead of throwing.
        String text = String.valueOf(message);
        if (message instanceof Throwable) {
            text = text + '\n' + Log.getStackTraceString((Throwable) message);
        }
        if (showStackTrace) {
            // A new Throwable records the path to this log call.
            text = text + '\n' + Log.getStackTraceString(new Throwable());
        }
        Log.println(priority, callerTag(CALLER_DEPTH), text);
    }

    private static String callerTag(int depth) {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        if (elements.length <= depth) {
            return TAG;
        }
        StackTraceElement element = elements[depth];
        String className = element.getClassName();
        // Keeps the simple name: a.b.Foo becomes Foo; a nested class stays Outer$Inner.
        int dot = className.lastIndexOf('.');
        if (dot >= 0) {
            className = className.substring(dot + 1);
        }
        // For example "Foo.onCreate:42".
        return className + "." + element.getMethodName() + ":" + element.getLineNumber();
    }
}
