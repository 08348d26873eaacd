package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent

/**
 * Draws the agent profile sheet of a listing (by zpid), or the showcase demo's sheet when a demo
 * name is given; the sheet's events and its dismissal go to the caller.
 */
interface AgentProfileSheetProvider {
    @Composable
    fun BuildAgentProfileSheet(
        zpid: Int?,
        modifier: Modifier,
        eventHandler: (AgentProfileSheetEvent) -> Unit,
        onDismiss: () -> Unit,
        showcaseDemoName: String?,
    )
}
