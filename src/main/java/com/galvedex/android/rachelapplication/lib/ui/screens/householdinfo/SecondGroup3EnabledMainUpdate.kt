package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState

import com.emergetools.reaper.ReaperInternal

/**
 * Stores the loaded group 3 flag in the screen state; runs on the main dispatcher.
 */
internal fun secondGroup3EnabledMainUpdate(
    isEnabled: Boolean,
    isGroup3Enabled: MutableState<Boolean>
): Unit {
    ReaperInternal.logMethodEntry(-1115790965081693313L)
    // If several loads target this state, the one finishing last on main wins.
    isGroup3Enabled.value = isEnabled
}
