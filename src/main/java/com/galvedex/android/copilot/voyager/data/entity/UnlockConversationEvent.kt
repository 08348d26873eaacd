/*
 * Event whose only state is conversationId, a lateinit property with a private setter behind a
 * protected constructor that passes nulls to EntityEvent. hashCode and toString read that
 * property, and equals reads it after its identity and type checks. Until it is set, all three
 * throw UninitializedPropertyAccessException.
 */
package com.galvedex.android.copilot.voyager.data.entity

/**
 * Event to unlock a conversation.
 */
class UnlockConversationEvent protected constructor()
  : EntityEvent(conversationId = null, data = null, type = null) {

  override lateinit var conversationId: String
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnlockConversationEvent) return false
    return conversationId == other.conversationId
  }

  override fun hashCode(): Int = conversationId.hashCode()

  override fun toString(): String = "UnlockConversationEvent(conversationId=$conversationId)"
}
