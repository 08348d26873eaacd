package com.galvedex.android.messaging.richobject.model

/**
 * Identifier of a rich object in a message, under which its rendered content is cached.
 */
data class MessagingRichObjectId(val value: String)
