package com.galvedex.satellite.data.remote

/**
 * What the web socket listens to: the whole inbox, or one conversation.
 */
sealed class SubscriptionType {
    data object Inbox : SubscriptionType()

    data class Conversation(val conversationId: String) : SubscriptionType()
}
