package com.galvedex.android.invitation.impl.enhanced

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.invitation.model.model.InviteAction
import com.galvedex.android.invitation.model.model.InviteScreenState
import kotlinx.coroutines.flow.StateFlow

/**
 * State holder for the enhanced invite flow.
 */
data class InviteFlowStateHolder(
    val currentScreenState: StateFlow<InviteScreenState>,
    val impressionState: ImpressionState<in ZgIlluminateAnalyticsModel, in ZgIlluminateAnalyticsModel>,
    val onAction: (InviteAction, InviteScreenState) -> Unit,
    val onRender: (InviteScreenState) -> Unit,
    val closeEvents: StateFlow<ZgIlluminateEventState<Unit>?>,
    val launchLoginEvents: StateFlow<ZgIlluminateEventState<Unit>?>,
    val showToastEvents: StateFlow<ZgIlluminateEventState<String>?>
)
