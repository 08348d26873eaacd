/*
 * Copies the two loaded flag values into their Compose states, and LoadGroupUpdateFlags calls it
 * on the main dispatcher.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState

class SetGroupEnabledStates(
    private val isEnabled: Boolean,
    private val isGroup3: Boolean,
    private val group2Enabled: MutableState<Boolean>,
    private val group3Enabled: MutableState<Boolean>
) {
    fun update() {
        // isEnabled holds the group 2 flag.
        group2Enabled.value = isEnabled
        group3Enabled.value = isGroup3
    }
}
