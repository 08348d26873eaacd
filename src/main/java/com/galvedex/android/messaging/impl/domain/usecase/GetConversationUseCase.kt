/*
 * Streams one conversation as StreamState and, when media messaging is on, appends the queued
 * outgoing messages that belong to it. The repository's conversation stream is combined with the
 * queue observer's stream, so an emission from either side produces a new merged state. The
 * feature flag is read on every combination rather than once, so toggling it takes effect on the
 * next emission.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.flowcoordinator.map
import com.galvedex.android.messaging.impl.data.repositories.send.MessageQueueObserver
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.paired
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class GetConversationUseCase @Inject constructor(
	private val messagingRepository: MessagingRepository,
	queueObserver: MessageQueueObserver,
	private val features: MessagingFeatures
) {

	/**
	 * The empty list is emitted first so combine can produce output as soon as the conversation
	 * stream emits; without it nothing is emitted until the queue reports for the first time.
	 */
	private val queuedMessagesStream: Flow<List<MessageModel>> =
		queueObserver.queuedMessagesStream
			.onStart { emit(emptyList()) }

	/**
	 * Observe a conversation's changes as StreamState.
	 * When media messaging is enabled, queued messages that belong to the conversation are
	 * merged into it.
	 */
	operator fun invoke(conversationId: ConversationId): Flow<StreamState<ConversationModel>> =
		messagingRepository.getConversationStream(conversationId)
			.combine(queuedMessagesStream) { conversationStreamState, queuedMessages ->
				if (features.mediaMessaging.isEnabled()) {
					conversationStreamState.withMessages(queuedMessages)
				} else {
					// With the flag off, queued messages are ignored and the repository state
					// passes through unchanged.
					conversationStreamState
				}
			}

	private fun StreamState<ConversationModel>.withMessages(
		queuedMessages: List<MessageModel>
	): StreamState<ConversationModel> {
		// Queued messages for other conversation ids are dropped, and matching ones are converted
		// with paired() and appended after the stored ones. For example, 3 stored messages plus 1
		// matching queued message give 4, and an empty queue leaves the list as it was.
		return this.map { conversation ->
			val newMessages = queuedMessages.filter { message ->
				message.conversationId == conversation.id
			}.map { message -> message.paired() }
			conversation.copy(messages = conversation.messages + newMessages)
		}
	}
}
