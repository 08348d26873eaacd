/*
 * Answers platform capability questions through static helpers. Three wrapper probes run once when
 * the class loads, and their results are cached in static fields, so the getters report the same
 * value for the life of the process. The version checks instead compare Build.VERSION.SDK_INT
 * against a version code on each call.
 */
package com.galvedex.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class AndroidCompatibility {
    private static boolean mAccountManagerSupported;

    private static boolean mNewActivityManagerSupported;

    private static boolean mVMRuntimeSupported;

    static {
        boolean accountManagerSupported;
        try {
            AccountManagerWrapper.checkSupported();
            accountManagerSupported = true;
        }
        catch (Throwable ignore) {
            accountManagerSupported = false;
        }
        mAccountManagerSupported = accountManagerSupported;
        ZLog.verbose("AccountManager support=" + mAccountManagerSupported);

        boolean newActivityManagerSupported;
        try {
            ActivityManagerWrapper.checkSupported();
            newActivityManagerSupported = true;
        }
        catch (Throwable ignore) {
            newActivityManagerSupported = false;
        }
        mNewActivityManagerSupported = newActivityManagerSupported;
        ZLog.verbose("ActivityManager support=" + mNewActivityManagerSupported);

        boolean vmRuntimeSupported;
        try {
            VMRuntimeWrapper.checkSupported();
            vmRuntimeSupported = true;
        }
        catch (Throwable ignore) {
            vmRuntimeSupported = false;
        }
        mVMRuntimeSupported = vmRuntimeSupported;
        ZLog.verbose("VMRuntime support=" + mVMRuntimeSupported);
    }

    public static boolean isAndroidJellyBeanOrNewer() {
        // Each version helper passes one Build.VERSION_CODES constant to
        // isSpecifiedAndroidVersionOrNewer, so all of them share its inclusive comparison.
        int versionCode = Build.VERSION_CODES.JELLY_BEAN; // API 16 - 4.1
        return isSpecifiedAndroidVersionOrNewer(versionCode);
    }

    public static boolean isAndroidKitKatOrNewer() {
        int versionCode = Build.VERSION_CODES.KITKAT; // API 19 - 4.4
        return isSpecifiedAndroidVersionOrNewer(versionCode);
    }

    public static boolean isAndroidLollipopOrNewer() {
        int versionCode = Build.VERSION_CODES.LOLLIPOP; // API 21 - 5.0
        return isSpecifiedAndroidVersionOrNewer(versionCode);
    }

    public static boolean isAndroidLollipopMR1OrNewer() {
        int versionCode = Build.VERSION_CODES.LOLLIPOP_MR1; // API 22 - 5.1
        return isSpecifiedAndroidVersionOrNewer(versionCode);
    }

    public static boolean isAndroidMOrNewer() {
        int versionCode = Build.VERSION_CODES.M; // API 23 - 6.0
        return isSpecifiedAndroidVersionOrNewer(versionCode);
    }

    public static boolean isAndroidNOrNewer() {
        int versionCode = Build.VERSION_CODES.N; // API 24 - 7.0
        return isSpecifiedAndroidVersionOrNewer(versionCode);
    }

    public static boolean isAndroidOOrNewer() {
        int versionCode = Build.VERSION_CODES.O; // API 26 - 8.0
        return isSpecifiedAndroidVersionOrNewer(versionCode);
    }

    /**
     * O_MR1 (27) counts as O.
     */
    public static boolean isAndroidOOrLower() {
        // For example, SDK_INT 27 returns true and 28 returns false.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1;
    }

    /**
     * The comparison is inclusive: on API 23 a check against KITKAT (19) returns true, and a check
     * against N (24) returns false.
     */
    private static boolean isSpecifiedAndroidVersionOrNewer(int versionCode) {
        int apiLevel = Build.VERSION.SDK_INT;
        return apiLevel >= versionCode;
    }

    public static boolean isAccountManagerSupported() {
        return mAccountManagerSupported;
    }

    public static boolean isVMRuntimeSupported() {
        return mVMRuntimeSupported;
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return getDrawable(context, drawableId, null);
    }

    /**
     * A null theme, which the two-argument overload passes, loads the drawable without applying
     * any theme.
     */
    public static Drawable getDrawable(Context context, int drawableId, Resources.Theme theme) {
        Resources r = context.getResources();
        return r.getDrawable(drawableId, theme);
    }
}
