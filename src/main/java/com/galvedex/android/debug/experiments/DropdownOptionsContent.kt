/*
 * Renders one menu item for each entry in the state's environment options. Each item gets a click
 * action that clears the shared expanded flag and sends that entry's index. The scope parameter is
 * never read, so items go straight into the caller's column.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem

internal class DropdownOptionsContent(
    private val state: SplitOverrideState,
    private val eventHandler: (SplitOverrideEvent) -> Unit,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Indices follow list order, so the third option sends SelectOption(2); an empty list
        // renders no items.
        state.environmentOptions.forEachIndexed { index, option ->
            StyledDropdownMenuItem(
                text = option,
                onClick =
                    remember(eventHandler, index) {
                        // The action is remembered per handler and index, so recompositions reuse
                        // it until either changes; expanded is not a key.
                        DropdownOptionSelectAction(eventHandler, index, expanded)
                    },
            )
        }
    }
}
