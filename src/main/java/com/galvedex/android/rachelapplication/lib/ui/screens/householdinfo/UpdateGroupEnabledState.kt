package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState

/** Applies resolved group enabled flags to the screen state holders. */
internal fun updateGroupEnabledState(
    isGroup2UpdatedEnabled: Boolean,
    isGroup3UpdatedEnabled: Boolean,
    isGroup2Enabled: MutableState<Boolean>,
    isGroup3Enabled: MutableState<Boolean>
) {
    // Each write notifies readers of the state; the only caller shown makes these writes on the
    // Main dispatcher.
    isGroup2Enabled.value = isGroup2UpdatedEnabled
    isGroup3Enabled.value = isGroup3UpdatedEnabled
}
