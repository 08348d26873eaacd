package com.galvedex.android.messaging.pub.model

/**
 * @param isTransient true while the message exists only on the client
 */
data class MessageAttributes(val isTransient: Boolean)
