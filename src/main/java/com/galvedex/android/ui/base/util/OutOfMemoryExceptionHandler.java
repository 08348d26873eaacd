package com.galvedex.android.ui.base.util;

import android.app.ActivityManager;
import android.content.Context;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

/**
 * Reports a crash caused by running out of memory (an OutOfMemoryError, itself or as a cause) to
 * telemetry, with how much memory the device had left, so such crashes can be told apart.
 */
public class OutOfMemoryExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context mContext;

    public OutOfMemoryExceptionHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        Throwable cause = exception;
        while (cause != null && !(cause instanceof OutOfMemoryError)) {
            cause = cause.getCause();
        }
        if (cause == null) {
            return;
        }

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        Runtime runtime = Runtime.getRuntime();
        ZLog.error("Out of memory on " + thread.getName() + ": heap used " + (runtime.totalMemory() - runtime.freeMemory())
                + " of " + runtime.maxMemory() + ", device available " + memoryInfo.availMem
                + ", low memory " + memoryInfo.lowMemory);
        ZillowTelemetryUtil.logException(cause);
    }
}
