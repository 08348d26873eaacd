package com.galvedex.android.messaging.impl.util

import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.impl.ui.model.ConversationItem
import com.galvedex.android.messaging.impl.ui.model.MessageItem
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagePreview
import com.galvedex.android.messaging.pub.model.ParticipantModel
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Descending by update date; conversations with a null updateDate sort last. The sort is
 * stable, so ties keep the map's iteration order.
 */
internal fun Map<ConversationId, ConversationModel>.sortedConversations(): List<ConversationModel> =
    values.sortedByDescending { it.updateDate?.date }

/**
 * A loaded conversation enters the high-value flow once it holds messages.
 */
internal val ConversationModel.validForHighValueFlow: Boolean
    get() = messages.isNotEmpty()

/**
 * A conversation is with an agent when one of its participants is a PA agent.
 */
internal fun ConversationModel.isAgentConversation(): Boolean =
    participantConfig.participants.any { it is ParticipantModel.PAAgent }

/**
 * The preview of the newest message in the conversation that has gone out (a delivered standard
 * message, or any other kind); pending and failed sends are skipped. With none loaded, the
 * conversation's own preview.
 */
internal fun ConversationModel.getLastSentMessagePreview(): MessagePreview? =
    messages.sortedMessages().lastOrNull { it.shouldUpdateConversation }?.toMessagePreview() ?: preview

/**
 * The participant who sent the last sent message, or null when it is not among the conversation's
 * participants.
 */
internal fun ConversationModel.getLastMessageSender(): ParticipantModel? =
    getLastSentMessagePreview()?.let { participantConfig.participantMap[it.lastMessageSender] }

/**
 * A null list yields an empty list rather than null.
 */
internal fun List<ConversationModel>?.activeConversations(): List<ConversationModel> =
    this?.filterNot { it.isArchived } ?: emptyList()

internal fun List<ConversationModel>?.archivedConversations(): List<ConversationModel> =
    this?.filter { it.isArchived } ?: emptyList()

/**
 * Null when nothing matches. A null message matches message items whose localId is null.
 */
internal fun List<ConversationItem>.indexOfMessage(message: MessageModel?): Int? {
    return this.indexOfFirst { it is MessageItem && it.message.localId == message?.localId }
        .takeIf { it >= 0 }
}

fun Collection<MessageModel>.processed(comparator: Comparator<MessageModel>, predicate: (MessageModel) -> Boolean): List<MessageModel> =
    filteredMessages(predicate).sortedMessages(comparator)

// Waits for the first terminal state (data or error); null when the timeout elapses first.
suspend fun <T> Flow<StreamState<T>>.awaitDataOrError(timeout: Duration): StreamState<T>? {
    return withTimeoutOrNull(timeout) {
        this@awaitDataOrError.first { it is StreamState.Data || it is StreamState.Error }
    }
}

suspend fun <T> Flow<StreamState<T>>.awaitData(timeout: Duration = 5.seconds): T? {
    // Null on timeout, on an Error state, or when the Data payload itself is null.
    return (awaitDataOrError(timeout) as? StreamState.Data<T?>)?.data
}
