package com.galvedex.android.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Facts about the device that the device registration and experiment attributes report.
 */
public final class MobileDeviceUtil {

    private MobileDeviceUtil() {
    }

    /**
     * The device's model name, e.g. "Pixel 7"; empty, never null, when the build does not name it.
     */
    public static String getDeviceModel() {
        return Build.MODEL != null ? Build.MODEL : "";
    }

    /**
     * The locale the app's resources use, e.g. "en_US".
     */
    public static String getLocal(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return (locale != null ? locale : Locale.getDefault()).toString();
    }

    /**
     * The device's time zone id, e.g. "America/Los_Angeles".
     */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
