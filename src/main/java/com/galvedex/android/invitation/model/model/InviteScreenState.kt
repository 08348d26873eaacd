package com.galvedex.android.invitation.model.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One screen of an invite flow: the flow data it was built with, its clickstream events and how it
 * is drawn; the screen reports user actions through onActionHandler.
 */
interface InviteScreenState {
    val commonFlowData: CommonFlowData
    val clickstreamEvents: ClickstreamHolder?

    @Composable
    fun RenderScreen(modifier: Modifier, onActionHandler: (InviteAction, InviteScreenState) -> Unit)
}
