package com.galvedex.android.messaging.impl.data.cache.utils

import com.galvedex.android.messaging.impl.data.cache.core.ConversationUpdate
import com.galvedex.android.messaging.impl.data.cache.core.updateConversation
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.ParticipantId
import java.time.Instant

/**
 * Extension to check if a message should be accepted and added to a conversation.
 * 
 * @return DeduplicationResult.Accept if message should be added, DeduplicationResult.Reject otherwise
 */
fun MessageModel.shouldAcceptMessage(
  conversation: ConversationModel
): DeduplicationResult {
  // Rule 0: Always accept updates for messages already in the conversation
  if (conversation.messages.containsKey(this.id)) {
    // Edits to a message already in the map skip the timestamp rule. Otherwise an edit carrying
    // the original, older timestamp would be rejected.
    return DeduplicationResult.Accept("Update to existing message $id")
  }

  // Rule 1: Compare message timestamp to conversation's last updated timestamp
  // Reject messages older than or equal to the conversation's last update
  val messageTimestamp = this.timestamp
  val conversationTimestamp = conversation.getLatestUpdateTimestamp()

  // If either timestamp is null, no comparison is possible, so the message falls through to
  // Accept.
  return if (messageTimestamp != null && conversationTimestamp != null) {
    // Equal timestamps are rejected. A message stamped exactly at the conversation's latest update
    // time counts as already applied.
    if (messageTimestamp <= conversationTimestamp) {
      DeduplicationResult.Reject("Message timestamp ($messageTimestamp) <= conversation timestamp ($conversationTimestamp)")
    } else {
      DeduplicationResult.Accept("Message timestamp ($messageTimestamp) > conversation timestamp ($conversationTimestamp)")
    }
  } else {
    // If either timestamp is missing, accept the message
    DeduplicationResult.Accept("Missing timestamp - message: ${messageTimestamp != null}, conversation: ${conversationTimestamp != null}")
  }
}

fun updateConversationWithDeduplication(
  conversation: ConversationModel,
  message: MessageModel,
  clientMessageId: MessageId?,
  isSilent: Boolean,
  userParticipantId: ParticipantId,
  currentTime: Instant,
  onDeduplicationResult: (DeduplicationResult) -> Unit = {}
): ConversationModel {
  // The callback runs before the update and fires for Reject as well as Accept.
  val dedupResult = message.shouldAcceptMessage(conversation)
  onDeduplicationResult(dedupResult)

  return when (dedupResult) {
    is DeduplicationResult.Accept -> {
      // Add the message, or only refresh the preview when no messages are loaded
      updateConversation(
        conversation,
        if (conversation.messages.isNotEmpty()) {
          ConversationUpdate.NewMessage(message, clientMessageId, isSilent)
        } else {
          ConversationUpdate.UpdatePreviewOnly(message, isSilent)
        },
        userParticipantId,
        currentTime
      )
    }
    is DeduplicationResult.Reject -> {
      // Return conversation unchanged
      conversation
    }
  }
}
