// Stand-in for com.comscore.Analytics (comScore Analytics SDK 6.x; not served): keeps the configuration; measurements would go to comScore and are dropped.
package com.comscore;

import android.content.Context;

/**
 * comScore's static API. Measurements are sent to comScore's servers, which are not reachable
 * here, so start and the notify calls send nothing; the configuration is kept and can be read
 * back.
 */
public final class Analytics {
    private static final Configuration configuration = new Configuration();

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void start(Context context) {
    }

    public static void notifyEnterForeground() {
    }

    public static void notifyExitForeground() {
    }

    public static void notifyHiddenEvent() {
    }
}
