package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState

import com.emergetools.reaper.ReaperInternal

/**
 * Stores the loaded group 3 flag in the screen state; runs on the main dispatcher.
 */
internal fun thirdGroup3EnabledMainUpdate(
    isEnabled: Boolean,
    isGroup3Enabled: MutableState<Boolean>
): Unit {
    ReaperInternal.logMethodEntry(-5892861307953287192L)
    // Plain overwrite with no check; a later update replaces this value outright.
    isGroup3Enabled.value = isEnabled
}
