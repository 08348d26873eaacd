package com.galvedex.android.messaging.conversation.actions.impl.data.model

/**
 * The server did not archive the conversation: its error message, and whether it says the request
 * may be tried again.
 */
class ArchiveConversationException(
    override val message: String?,
    val shouldRetry: Boolean,
) : Exception(message)
