// Stand-in for the PubNub client (PubNub Kotlin SDK 9+, plus the older constructor; not served). PubNub's network can't be had: every subscription reports that it can't connect, and no message arrives.
package com.pubnub.api

import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.v2.callbacks.StatusListener
import com.pubnub.api.v2.entities.Channel
import com.pubnub.api.v2.subscriptions.Subscription
import com.pubnub.api.v2.subscriptions.SubscriptionCursor
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A PubNub client that cannot reach PubNub: a subscription that starts, and a reconnect while
 * subscriptions are active, report PNConnectionError for their channels to the status listeners,
 * as the SDK does when its subscribe request fails. The client never reports itself connected.
 */
class PubNub private constructor() {
    /** Older API: a client from the mutable configuration. */
    constructor(@Suppress("UNUSED_PARAMETER") configuration: PNConfiguration) : this()

    private val statusListeners = CopyOnWriteArrayList<StatusListener>()

    /** The channels of the subscriptions that have started and not ended. */
    private val subscribedChannels = CopyOnWriteArraySet<String>()

    fun addListener(listener: StatusListener) {
        statusListeners.addIfAbsent(listener)
    }

    fun channel(name: String): Channel = LocalChannel(name)

    /** No connection is open, so there is nothing to close. */
    fun disconnect() = Unit

    fun reconnect() {
        if (subscribedChannels.isNotEmpty()) refuse(subscribedChannels.toSet())
    }

    /** Ends every subscription and drops the listeners. */
    fun destroy() {
        subscribedChannels.clear()
        statusListeners.clear()
    }

    private fun refuse(channels: Set<String>) {
        val status = PNStatus(
            category = PNStatusCategory.PNConnectionError,
            exception = IOException("PubNub can't be reached"),
            affectedChannels = channels,
        )
        statusListeners.forEach { it.status(this, status) }
    }

    private inner class LocalChannel(override val name: String) : Channel {
        override fun subscription(): Subscription = LocalSubscription(name)
    }

    private inner class LocalSubscription(private val channel: String) : Subscription {
        override var onMessage: ((PNMessageResult) -> Unit)? = null

        override fun subscribe() {
            subscribedChannels.add(channel)
            refuse(setOf(channel))
        }

        override fun subscribe(cursor: SubscriptionCursor) = subscribe()

        override fun unsubscribe() {
            subscribedChannels.remove(channel)
        }

        override fun close() = unsubscribe()
    }

    companion object {
        @JvmStatic
        fun create(@Suppress("UNUSED_PARAMETER") configuration: com.pubnub.api.v2.PNConfiguration): PubNub = PubNub()
    }
}
