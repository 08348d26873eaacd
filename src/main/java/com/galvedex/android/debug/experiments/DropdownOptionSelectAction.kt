/*
 * Handles a tap on one dropdown option by collapsing the menu and then reporting that option's
 * position to the event handler.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.runtime.MutableState

internal class DropdownOptionSelectAction(
    private val eventHandler: (SplitOverrideEvent) -> Unit,
    private val index: Int,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Each call closes the menu and sends exactly one SelectOption event; for index 2 the
        // handler receives SelectOption(2).
        expanded.value = false
        eventHandler(SplitOverrideEvent.SelectOption(index))
    }
}
