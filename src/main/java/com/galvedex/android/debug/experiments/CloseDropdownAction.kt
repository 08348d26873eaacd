/*
 * Collapses a dropdown by setting the shared expanded state to false when invoked.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.runtime.MutableState

internal class CloseDropdownAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
