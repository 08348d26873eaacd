package com.galvedex.android.util;

/**
 * Probe for the platform activity manager.
 */
public class ActivityManagerWrapper {

    /**
     * Throws when the platform has no activity manager.
     */
    public static void checkSupported() throws ClassNotFoundException {
        Class.forName("android.app.ActivityManager");
    }
}
