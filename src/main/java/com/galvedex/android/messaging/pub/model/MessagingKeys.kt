/*
 * Holds the subscribe key and auth token for messaging access.
 */
package com.galvedex.android.messaging.pub.model

data class MessagingKeys(
    val subscribeKey: String,
    val authToken: String,
)
