/*
 * Handles a user's retry or delete on a failed message. The same retry telemetry event is logged
 * first. After that, the action goes to the repository's retry when media messaging is off, or to
 * the message enqueuer when it is on.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.repositories.send.MessageEnqueuer
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.ui.components.conversation.MessageErrorAction
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageId
import javax.inject.Inject

class HandleMessageErrorUseCase @Inject constructor(
	private val messagingRepository: MessagingRepository,
	private val messageEnqueuer: MessageEnqueuer,
	private val messagingFeatures: MessagingFeatures,
	private val telemetryContract: ZgIlluminateTelemetryContract,
) {

	/**
	 * Handle the user acting on a failed message, a retry or delete.
	 * @param action The action the user took on the message.
	 */
	suspend operator fun invoke(conversationId: ConversationId, action: MessageErrorAction) {
		// This runs before the action is examined, so deletes are logged under the retry event
		// too.
		telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenMessageRetry)
		if (!messagingFeatures.mediaMessaging.isEnabled()) {
			// Both action kinds take this path when the flag is off, and the action's id value is
			// wrapped again as a MessageId for the repository.
			messagingRepository.retryMessage(conversationId, MessageId(action.messageId.value))
			return
		}
		// The returned when has no else branch, so each new action kind needs its own branch here.
		// Delete removes the message from the enqueuer, and Resend asks the enqueuer to retry it.
		return when (action) {
			is MessageErrorAction.Delete -> messageEnqueuer.removeMessage(action.messageId)
			is MessageErrorAction.Resend -> messageEnqueuer.retryMessage(action.messageId)
		}
	}
}
