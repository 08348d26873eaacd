package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState

import com.emergetools.reaper.ReaperInternal

/**
 * Stores the loaded group 3 flag in the screen state; runs on the main dispatcher.
 */
internal fun group3EnabledMainUpdate(
    isEnabled: Boolean,
    isGroup3Enabled: MutableState<Boolean>
): Unit {
    ReaperInternal.logMethodEntry(1186011784434994266L)
    // Whichever load reaches main last decides the value; earlier results are overwritten.
    isGroup3Enabled.value = isEnabled
}
