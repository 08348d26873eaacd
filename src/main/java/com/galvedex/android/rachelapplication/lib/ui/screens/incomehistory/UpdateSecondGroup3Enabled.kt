package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.runtime.MutableState

/**
 * Stores the Group3 updates flag in the screen state.
 */
internal fun updateSecondGroup3Enabled(isEnabled: Boolean, isGroup3Enabled: MutableState<Boolean>) {
    // Overwrites any earlier value, including one written by the other load, so the last write
    // wins.
    isGroup3Enabled.value = isEnabled
}
