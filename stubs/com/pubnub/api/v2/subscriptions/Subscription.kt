// Stand-in for com.pubnub.api.v2.subscriptions.Subscription (PubNub Kotlin SDK 9+; not served): receives one channel's messages.
package com.pubnub.api.v2.subscriptions

import com.pubnub.api.models.consumer.pubsub.PNMessageResult

interface Subscription : AutoCloseable {
    /** Called for every message received on the channel while subscribed. */
    var onMessage: ((PNMessageResult) -> Unit)?

    fun subscribe()

    /** Subscribes and first delivers the messages published after the cursor's timetoken. */
    fun subscribe(cursor: SubscriptionCursor)

    fun unsubscribe()
}
