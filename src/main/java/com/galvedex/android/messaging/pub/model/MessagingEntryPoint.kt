package com.galvedex.android.messaging.pub.model

/**
 * Where the user entered messaging from. Routes carry the constant's name; telemetry logs value.
 */
enum class MessagingEntryPoint {
    DEEPLINK,
    INBOX_TAB,
    TOUR_DETAILS,
    YOUR_ZILLOW;

    val value: String
        get() = name.lowercase()
}
