package com.galvedex.android.messaging.richobject.model

/**
 * What a rich object's analytics name it by: the message that carries it.
 */
data class MessagingRichObjectAnalyticsData(
    val messageId: String,
)
