package com.galvedex.android.showcase.module.agentprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * Builds the agent profile sheet and reports its events as [ShowcaseEvent]s.
 */
interface ShowcaseAgentProfileSheetProvider {
    /**
     * @param id Optional id passed on to the agent profile sheet.
     * @param modifier [Modifier] to be applied to the component.
     * @param eventHandler Lambda to be invoked when events are emitted from this component.
     * @param onDismiss Lambda to be invoked when the sheet is dismissed.
     * @param title Optional title passed on to the agent profile sheet.
     */
    @Composable
    fun BuildAgentProfileSheet(
        id: Int?,
        modifier: Modifier,
        eventHandler: (ShowcaseEvent) -> Unit,
        onDismiss: () -> Unit,
        title: String?,
    )
}
