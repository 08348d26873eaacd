package com.galvedex.android.messaging.pub.model

/**
 * A link shown with a system message.
 */
data class MessageHyperlink(
    val text: String,
    val url: String,
)
