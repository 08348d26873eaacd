package com.galvedex.android.invitation.impl.ui.model.container

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImpressionState
import kotlinx.coroutines.flow.StateFlow

/**
 * State holder for the generic invite acceptance container: its state, its one-shot events and
 * the view model's handlers of the screen's actions.
 */
data class InviteAcceptanceContainerStateHolder(
    val uiState: StateFlow<InviteAcceptanceContainerState>,
    val impressionState: ImpressionState<in ZgIlluminateAnalyticsModel, in ZgIlluminateAnalyticsModel>,
    val showDeclineModalEvents: StateFlow<ZgIlluminateEventState<Boolean>?>,
    val closeInviteAcceptanceScreenEvents: StateFlow<ZgIlluminateEventState<Unit>?>,
    val launchLoginEvents: StateFlow<ZgIlluminateEventState<Unit>?>,
    val showAcceptInviteErrorToastEvents: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onAcceptInviteClick: (InviteAcceptanceContainerState.Content) -> Unit,
    val onDeclineInviteClick: (InviteAcceptanceContainerState.Content) -> Unit,
    val onConfirmDecline: (InviteAcceptanceContainerState.Content) -> Unit,
    val onCancelDecline: (InviteAcceptanceContainerState.Content) -> Unit,
    val onRetryClick: (Boolean) -> Unit,
    val onLinkClick: (String) -> Unit,
    val onDismiss: () -> Unit,
    val onRendered: (InviteAcceptanceContainerState) -> Unit,
)
