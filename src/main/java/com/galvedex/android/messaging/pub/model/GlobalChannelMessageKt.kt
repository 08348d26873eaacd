/*
 * Converts a raw global channel payload into an event, keeping the gleam count and turning the
 * gleam type string into an enum constant.
 */
package com.galvedex.android.messaging.pub.model


/**
 * Maps raw [GlobalChannelMessage] to [GlobalChannelEvent].
 */
internal fun GlobalChannelMessage.toGlobalChannelEvent(): GlobalChannelEvent =
    GlobalChannelEvent(
        gleamCount,
        gleamType?.let { gleamTypeString ->
            try {
                GleamType.valueOf(gleamTypeString)
            } catch (e: IllegalArgumentException) {
                // A null type, or a string that matches no constant name exactly (case-sensitive),
                // becomes UNKNOWN, so bad input never throws here.
                GleamType.UNKNOWN
            }
        } ?: GleamType.UNKNOWN,
    )
