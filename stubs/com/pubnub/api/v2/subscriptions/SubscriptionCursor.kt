// Stand-in for com.pubnub.api.v2.subscriptions.SubscriptionCursor (PubNub Kotlin SDK 9+; not served): where a subscription starts reading.
package com.pubnub.api.v2.subscriptions

/** Deliver messages published after [timetoken] (100-ns units since the epoch). */
data class SubscriptionCursor(val timetoken: Long, val region: String? = null)
