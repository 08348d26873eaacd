package com.galvedex.android.messaging.pub.model

/**
 * Server identifier of a message (or the client id while the message is still queued).
 */
data class MessageId(val value: String)
