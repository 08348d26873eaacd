package com.galvedex.android.ui.base.util;

import java.util.List;

/**
 * The app's default uncaught-exception handler: hands the exception to each of the app's handlers
 * in order, then to the handler that was the default before this one (the system's, which ends
 * the process).
 */
public class ZillowUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final List<Thread.UncaughtExceptionHandler> mHandlers;

    private final Thread.UncaughtExceptionHandler mPreviousHandler;

    public ZillowUncaughtExceptionHandler(List<Thread.UncaughtExceptionHandler> handlers) {
        mHandlers = handlers;
        mPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        for (Thread.UncaughtExceptionHandler handler : mHandlers) {
            handler.uncaughtException(thread, exception);
        }
        if (mPreviousHandler != null) {
            mPreviousHandler.uncaughtException(thread, exception);
        }
    }
}
