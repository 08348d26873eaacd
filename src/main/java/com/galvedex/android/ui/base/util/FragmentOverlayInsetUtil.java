package com.galvedex.android.ui.base.util;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Tells whether a screen shows a fragment overlay that handles the window insets itself: a
 * visible fragment added straight over the activity's content (android.R.id.content) whose view
 * fits the system windows. While such an overlay shows, the views beneath hand the insets on
 * instead of consuming them.
 */
public final class FragmentOverlayInsetUtil {

    private FragmentOverlayInsetUtil() {
    }

    public static boolean hasOverlayWithInsetListener(Activity activity) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return false;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            if (fragment.isAdded() && fragment.isVisible() && fragment.getId() == android.R.id.content
                    && view != null && view.getFitsSystemWindows()) {
                return true;
            }
        }
        return false;
    }
}
