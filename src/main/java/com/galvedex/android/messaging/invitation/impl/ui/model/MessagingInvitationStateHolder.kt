package com.galvedex.android.messaging.invitation.impl.ui.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImpressionState
import kotlinx.coroutines.flow.StateFlow

/**
 * State and callbacks for the messaging invitation entry point.
 */
data class MessagingInvitationStateHolder(
    val uiState: StateFlow<MessagingInvitationEntryPointState>,
    val impressionState: ImpressionState<MessagingInvitationEntryPointState.Shown, ZgIlluminateAnalyticsModel>,
    val launchInvitationInitiationEvents: StateFlow<ZgIlluminateEventState<Unit>?>,
    val launchShareSheetEvents: StateFlow<ZgIlluminateEventState<String>?>,
    val showToastEvents: StateFlow<ZgIlluminateEventState<String>?>,
    val showSuccessSnackbarEvents: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onInviteClicked: (MessagingInvitationEntryPointState.Shown) -> Unit,
    val onShareInviteClicked: (MessagingInvitationEntryPointState.Shown) -> Unit,
    val onLinkClicked: (String) -> Unit,
    val onResume: () -> Unit,
    val onRender: (MessagingInvitationEntryPointState.Shown) -> Unit,
)
