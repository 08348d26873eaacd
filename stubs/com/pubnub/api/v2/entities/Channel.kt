// Stand-in for com.pubnub.api.v2.entities.Channel (PubNub Kotlin SDK 9+; not served).
package com.pubnub.api.v2.entities

import com.pubnub.api.v2.subscriptions.Subscription

interface Channel {
    val name: String

    fun subscription(): Subscription
}
