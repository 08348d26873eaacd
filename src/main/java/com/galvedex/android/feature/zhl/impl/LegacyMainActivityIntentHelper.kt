package com.galvedex.android.feature.zhl.impl

import android.content.Intent

/**
 * Reads and writes the extras of the main activity's intent: whether the bottom bar should take the focus.
 */
class LegacyMainActivityIntentHelper(private val intent: Intent) {

    fun setBottomBarFocusRequested(requested: Boolean) {
        intent.putExtra(EXTRA_BOTTOM_BAR_FOCUS_REQUESTED, requested)
    }

    private companion object {
        const val EXTRA_BOTTOM_BAR_FOCUS_REQUESTED = "bottom_bar_focus_requested"
    }
}
