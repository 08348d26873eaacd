package com.galvedex.android.messaging.pub.model

import com.squareup.moshi.JsonClass

/**
 * Raw payload of the user's global channel.
 */
@JsonClass(generateAdapter = true)
data class GlobalChannelMessage(
    val eventName: String,
    val banner: GlobalChannelBanner?,
    val gleamCount: Int,
    val gleamType: String,
)

/**
 * Optional banner of a global channel payload.
 */
@JsonClass(generateAdapter = true)
data class GlobalChannelBanner(
    val text: String?,
)
