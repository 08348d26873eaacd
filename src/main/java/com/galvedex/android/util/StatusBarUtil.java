package com.galvedex.android.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar helpers for screens drawn under a translucent status bar.
 */
public class StatusBarUtil {

    /**
     * Whether the activity's window draws its content under a translucent status bar.
     */
    public static boolean isTranslucentStatusBar(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /**
     * Adds the status bar height to the view's top padding, so its content sits below the
     * translucent status bar.
     */
    public static void addPaddingForTranslucentStatusBar(Activity activity, View view) {
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop() + DisplayUtilities.getStatusBarHeight(activity),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }
}
