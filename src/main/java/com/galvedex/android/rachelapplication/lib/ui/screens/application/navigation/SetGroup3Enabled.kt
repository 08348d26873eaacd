/*
 * Writes the given value straight into the group-3 state, without reading any flag.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState

internal fun setGroup3Enabled(
    isEnabled: Boolean,
    isGroup3Enabled: MutableState<Boolean>
) {
    isGroup3Enabled.value = isEnabled
}
