package com.galvedex.satellite.data.remote

/**
 * What the messaging web socket reports: a change to refresh for, and the subscription changes.
 */
enum class SatelliteWebSocketEvents {
    REFRESH,
    SUBSCRIBED_TO_INBOX,
    UNSUBSCRIBED_FROM_INBOX,
    SUBSCRIBED_TO_CONVERSATION,
    UNSUBSCRIBED_FROM_CONVERSATION
}
