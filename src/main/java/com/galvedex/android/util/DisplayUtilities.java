package com.galvedex.android.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and dp conversions, read from the context's display metrics and system dimensions.
 */
public final class DisplayUtilities {

    private DisplayUtilities() {
    }

    /**
     * Rounds to the nearest pixel, so 1dp never comes out as 0 on a dense screen.
     */
    public static int dipsToPixels(Context context, int dips) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, metrics));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The screen diagonal in dp.
     */
    public static double getDiagonalScreenDimension(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double widthDp = metrics.widthPixels / (double) metrics.density;
        double heightDp = metrics.heightPixels / (double) metrics.density;
        return Math.sqrt(widthDp * widthDp + heightDp * heightDp);
    }

    /**
     * One of Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE.
     */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * 0 when the system defines no status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    /**
     * 0 when the system defines no navigation bar height.
     */
    public static int getNavigationBarHeight(Context context) {
        String name = getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE
                ? "navigation_bar_height_landscape" : "navigation_bar_height";
        return getSystemDimension(context, name);
    }

    private static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
