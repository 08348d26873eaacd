package com.galvedex.android.messaging.pub.model

/**
 * Identifier of a messaging conversation.
 */
data class ConversationId(val value: String)
