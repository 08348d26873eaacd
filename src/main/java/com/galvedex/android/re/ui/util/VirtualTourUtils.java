/*
 * Allows virtual tours only when the AB test manager exists, bermudaPlaybackOn is true, and the
 * app is not running on a large tablet.
 */
package com.galvedex.android.re.ui.util;

import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.util.ABTestManager;

public class VirtualTourUtils {
    public static boolean virtualToursAllowed() {
        ABTestManager abTestManager = ABTestManager.getInstance();
        return (abTestManager != null && abTestManager.bermudaPlaybackOn() && !REUILibraryApplication.getInstance().isLargeTablet());
    }
}
