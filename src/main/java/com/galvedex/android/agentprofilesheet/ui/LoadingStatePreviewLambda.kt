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
        val sheetState = rememberPreviewSheetState()
        AgentProfileSheet(state = sheetState, agentProfileSheetState = AgentProfileSheetState.Loading, eventHandler = {}, onDismiss = {})
    }
}
