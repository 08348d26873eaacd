/*
 * Bundles the conversation screen's observable state with the callbacks the screen calls back
 * into. Data flows outward through the StateFlow properties: the UI state, text input, input
 * policy and add-ons state, plus five one-off event streams. User actions flow back through the
 * function-typed properties, such as error actions, navigation actions, long presses and
 * reply-menu changes. The holder only carries these references and creates or updates none of them
 * itself.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import com.galvedex.android.messaging.impl.ui.components.conversation.MessageErrorAction
import com.galvedex.android.messaging.impl.ui.model.MessagingInputPolicy
import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState
import com.galvedex.android.messaging.impl.ui.model.state.TextInputState
import com.galvedex.android.messaging.impl.ui.replies.MessagingAddOnsUiState
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintModel
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.ParticipantModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Each event flow has a nullable element type, so a collector must handle a null value as well as
 * a wrapped event.
 */
data class ConversationStateHolder(
    val uiState: StateFlow<ConversationUiState>,
    val textInputState: StateFlow<TextInputState>,
    val inputPolicy: StateFlow<MessagingInputPolicy>,
    val messagingAddOnsUiState: StateFlow<MessagingAddOnsUiState>,
    val actionEvent: StateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>,
    val scrollEvent: StateFlow<ZgIlluminateEventState<ScrollEvent>?>,
    val manageToursEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val authHintEvent: StateFlow<ZgIlluminateEventState<AuthHintModel>?>,
    val conversationArchivedEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onErrorAction: (MessageErrorAction) -> Unit,
    val onAction: (ZgIlluminateHubNavAction) -> Unit,
    val onRender: (ConversationUiState) -> Unit,
    val onManageToursClick: () -> Unit,
    val onConversationOverflowActionResult: (ConversationActionResult) -> Unit,
    val onMessageLongPress: (MessageModel, ParticipantModel, MessagingAddOnsUiState.ActionMenuAnchor) -> Unit,
    val onReplyMenuDismissed: () -> Unit,
    val onReplyToMessageClicked: () -> Unit,
    val onReplyDismissed: () -> Unit,
)
