/*
 * Expands a dropdown by setting the shared expanded state to true when invoked.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.runtime.MutableState

internal class OpenDropdownAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
