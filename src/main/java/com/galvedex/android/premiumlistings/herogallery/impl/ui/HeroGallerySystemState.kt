/*
 * Groups three system checks (animations, touch exploration and UI-test detection) behind one
 * object; each method just forwards to a Context extension or to UiTestDetector.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui

import android.content.Context
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.ui.base.extensions.isTouchExplorationEnabled
import com.galvedex.android.util.UiTestDetector

/**
 * Wraps static system dependencies used by HeroGallery UI logic.
 */
object HeroGallerySystemState {

    fun areAnimationsEnabled(context: Context): Boolean {
        return context.areAnimationsEnabled()
    }

    fun isTouchExplorationEnabled(context: Context): Boolean {
        return context.isTouchExplorationEnabled()
    }

    /**
     * Takes no Context, unlike the other two, because the detector call needs none.
     */
    fun isRunningInUiTest(): Boolean {
        return UiTestDetector.isRunningInUiTest()
    }
}
