package com.galvedex.android.messaging.conversation.actions.impl.ui.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImmediateImpressionState
import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import kotlinx.coroutines.flow.StateFlow

/**
 * What the overflow menu's UI reads from its view model: the menu state, the impression state the
 * bottom sheet's modifier must use, and the one-shot action results.
 */
class ConversationOverflowActionStateHolder(
    state: StateFlow<ConversationOverflowActionUiState>,
    val bottomSheetImpressionState: ImmediateImpressionState<ConversationOverflowAction, ZgIlluminateAnalyticsModel>,
    val actionResultEvent: StateFlow<ZgIlluminateEventState<ConversationActionResult>?>,
) {
    val uiState: StateFlow<ConversationOverflowActionUiState> = state
}
