package com.galvedex.android.util;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context of its own. The Application sets
 * {@link #application} first thing in its onCreate.
 */
public final class App {

    public static Application application;

    private App() {
    }

    public static Application getApplication() {
        return application;
    }
}
