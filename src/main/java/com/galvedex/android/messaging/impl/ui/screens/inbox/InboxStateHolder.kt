package com.galvedex.android.messaging.impl.ui.screens.inbox

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.ui.compose.StandaloneSnackbarVisuals
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.messaging.impl.ui.components.conversation.ConversationListFilterOption
import com.galvedex.android.messaging.pub.model.ConversationId

import kotlinx.coroutines.flow.StateFlow

/** State holder for Inbox screen. */
data class InboxStateHolder(
    val uiState: StateFlow<InboxUiState>,
    val toggleFilterImpressionState: ImpressionState<Boolean, ZgIlluminateAnalyticsModel>,
    val snackbarImpressionState: ImpressionState<StandaloneSnackbarVisuals, ZgIlluminateAnalyticsModel>,
    val conversationSelectedEvent: StateFlow<ZgIlluminateEventState<ConversationId>?>,
    val showArchiveSuccessSnackbarEvent: StateFlow<ZgIlluminateEventState<UiText>?>,
    val onRefresh: () -> Unit,
    val onConversationSelected: (ConversationId) -> Unit,
    val onRender: (InboxUiState) -> Unit,
    val onFilterButtonClick: () -> Unit,
    val onFilterOptionSelected: (ConversationListFilterOption) -> Unit
)
