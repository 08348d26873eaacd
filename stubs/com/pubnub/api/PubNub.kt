// Stand-in for the PubNub client (PubNub Kotlin SDK 9+, plus the older constructor; not served): subscriptions and statuses work, no message arrives.
package com.pubnub.api

import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.v2.callbacks.StatusListener
import com.pubnub.api.v2.entities.Channel
import com.pubnub.api.v2.subscriptions.Subscription
import com.pubnub.api.v2.subscriptions.SubscriptionCursor
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A PubNub client without PubNub's network: subscriptions and status announcements work as the
 * SDK's do, but no message ever arrives, since nothing in this process publishes and nothing
 * reaches it from other devices or the app's server.
 */
class PubNub private constructor(
    val userId: UserId,
) {
    /** Older API: a client from the mutable configuration. */
    constructor(configuration: PNConfiguration) : this(configuration.userId)

    private val statusListeners = CopyOnWriteArrayList<StatusListener>()
    private val subscriptions = CopyOnWriteArrayList<LocalSubscription>()

    @Volatile
    private var connected = true

    @Volatile
    private var destroyed = false

    fun addListener(listener: StatusListener) {
        statusListeners.addIfAbsent(listener)
    }

    fun channel(name: String): Channel = LocalChannel(name)

    /** Stops delivery; subscriptions stay and resume on [reconnect]. */
    fun disconnect() {
        if (!connected) return
        connected = false
        val active = activeChannels()
        if (active.isNotEmpty()) {
            announce(PNStatusCategory.PNDisconnectedCategory, active)
        }
    }

    fun reconnect() {
        if (destroyed || connected) return
        connected = true
        val active = activeChannels()
        if (active.isNotEmpty()) announce(PNStatusCategory.PNConnectedCategory, active)
    }

    /** Ends every subscription and drops the listeners; the client can't be used afterwards. */
    fun destroy() {
        destroyed = true
        connected = false
        subscriptions.forEach { it.active = false }
        subscriptions.clear()
        statusListeners.clear()
    }

    private fun activeChannels(): Set<String> = subscriptions.filter { it.active }.mapTo(linkedSetOf()) { it.channel }

    private fun announce(category: PNStatusCategory, channels: Set<String>) {
        val status = PNStatus(category = category, affectedChannels = channels)
        statusListeners.forEach { it.status(this, status) }
    }

    private inner class LocalChannel(override val name: String) : Channel {
        override fun subscription(): Subscription = LocalSubscription(name)
    }

    private inner class LocalSubscription(val channel: String) : Subscription {
        override var onMessage: ((PNMessageResult) -> Unit)? = null

        @Volatile
        var active = false

        override fun subscribe() = start()

        override fun subscribe(cursor: SubscriptionCursor) = start()

        private fun start() {
            if (destroyed || active) return
            val wasIdle = activeChannels().isEmpty()
            active = true
            subscriptions.addIfAbsent(this)
            if (connected) {
                announce(
                    if (wasIdle) PNStatusCategory.PNConnectedCategory else PNStatusCategory.PNSubscriptionChanged,
                    setOf(channel),
                )
            }
        }

        override fun unsubscribe() {
            if (!active) return
            active = false
            subscriptions.remove(this)
            if (connected) {
                val remaining = activeChannels()
                if (remaining.isEmpty()) {
                    announce(PNStatusCategory.PNDisconnectedCategory, setOf(channel))
                } else {
                    announce(PNStatusCategory.PNSubscriptionChanged, remaining)
                }
            }
        }

        override fun close() = unsubscribe()

        override fun equals(other: Any?) = this === other

        override fun hashCode() = System.identityHashCode(this)
    }

    companion object {
        @JvmStatic
        fun create(configuration: com.pubnub.api.v2.PNConfiguration): PubNub = PubNub(configuration.userId)
    }
}
