/*
 * Renders AgentProfileSheet in its error state for previews: it builds an expanded sheet state,
 * wraps an exception in AgentProfileSheetState.Error, and passes no-op click callbacks.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState

internal object ErrorStatePreviewLambda {
    val lambda: (@Composable () -> Unit) = { invoke() }

    @Composable
    operator fun invoke() {
        // Skipping both partial expansion and the hidden state keeps the sheet fully open, so the
        // whole error content shows.
        val sheetState = rememberPreviewSheetState()
        val state = AgentProfileSheetState.Error(throwable = Exception(""))
        AgentProfileSheet(
            state = sheetState,
            agentProfileSheetState = state,
            eventHandler = {},
            onDismiss = {}
        )
    }
}
