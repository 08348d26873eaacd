/*
 * Renders AgentProfileSheet in the loading state for previews, on an expanded sheet with no-op
 * click callbacks.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState

internal object LoadingStatePreviewLambda {
    val lambda: (@Composable () -> Unit) = { invoke() }

    @Composable
    operator fun invoke() {
        // Density is read from the composition, so this runs only inside a composable, and both
        // skip flags keep the sheet expanded.
        val sheetState = SheetState(skipPartiallyExpanded = true, density = LocalDensity.current, initialValue = SheetValue.Expanded, skipHiddenState = true)
        AgentProfileSheet(state = sheetState, sheetContent = AgentProfileSheetState.Loading, onAgentClicked = {}, onOtherClicked = {})
    }
}
