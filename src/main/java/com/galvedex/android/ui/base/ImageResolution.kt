package com.galvedex.android.ui.base

import android.app.Application
import com.galvedex.android.ui.base.util.UiUtil
import com.galvedex.android.util.ImageResolutionManager
import javax.inject.Inject

/**
 * Decides whether to ask the server for the high-resolution image.
 */
class ImageResolution @Inject constructor(private val application: Application) {

    /**
     * With [highResPreferenceSetting], only a tablet or an xhdpi (or denser) screen gets the
     * high-resolution image; with [highResNetworkCheck], only when recent downloads were fast.
     * With both off the answer is always true.
     */
    fun useHighResImage(highResPreferenceSetting: Boolean, highResNetworkCheck: Boolean): Boolean {
        if (highResPreferenceSetting &&
            !(UiUtil.isTablet(application) || UiUtil.isXhdpiOrGreater(application))
        ) {
            return false
        }
        if (highResNetworkCheck && !ImageResolutionManager.shouldRequestHighResImage()) {
            return false
        }
        return true
    }
}
