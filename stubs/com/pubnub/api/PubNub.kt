// Stand-in for the PubNub client (PubNub Kotlin SDK 9+, plus the older constructor; not served). PubNub's network is this process: a message published on a channel reaches the subscriptions on it in the process.
package com.pubnub.api

import com.google.gson.Gson
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.v2.callbacks.StatusListener
import com.pubnub.api.v2.entities.Channel
import com.pubnub.api.v2.subscriptions.Subscription
import com.pubnub.api.v2.subscriptions.SubscriptionCursor
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A PubNub client whose network is this process: [publish] gives a message the next timetoken and hands it to the
 * subscriptions on its channel, of every client. A subscription with a cursor first receives the messages published
 * on its channel after the cursor's timetoken. A subscription that starts, and a reconnect while subscriptions are
 * active, report PNConnectedCategory for their channels to the status listeners. A disconnected client receives
 * nothing until it reconnects; it then receives what was published on its channels meanwhile.
 */
class PubNub private constructor() {
    /** Older API: a client from the mutable configuration. */
    constructor(@Suppress("UNUSED_PARAMETER") configuration: PNConfiguration) : this()

    private val statusListeners = CopyOnWriteArrayList<StatusListener>()

    private var connected = true

    fun addListener(listener: StatusListener) {
        statusListeners.addIfAbsent(listener)
    }

    fun channel(name: String): Channel = LocalChannel(name)

    fun disconnect() = synchronized(published) { connected = false }

    fun reconnect() {
        val channels = synchronized(published) {
            connected = true
            subscriptions.filter { it.client == this }.onEach { it.catchUp() }.map { it.channel }.toSet()
        }
        if (channels.isNotEmpty()) report(channels)
    }

    /** Ends every subscription and drops the listeners. */
    fun destroy() {
        synchronized(published) { subscriptions.removeAll { it.client == this } }
        statusListeners.clear()
    }

    /** Publishes the message (a string or a JSON-serializable value) on the channel. */
    fun publish(channel: String, message: Any) = synchronized(published) {
        val timetoken = maxOf(System.currentTimeMillis() * 10_000, (published.lastOrNull()?.timetoken ?: 0) + 1)
        val result = PNMessageResult(channel, Gson().toJsonTree(message), timetoken, null)
        published.add(result)
        subscriptions.filter { it.channel == channel }.forEach { it.receive(result) }
    }

    private fun report(channels: Set<String>) {
        val status = PNStatus(category = PNStatusCategory.PNConnectedCategory, affectedChannels = channels)
        statusListeners.forEach { it.status(this, status) }
    }

    private inner class LocalChannel(override val name: String) : Channel {
        override fun subscription(): Subscription = LocalSubscription(name)
    }

    private inner class LocalSubscription(val channel: String) : Subscription {
        override var onMessage: ((PNMessageResult) -> Unit)? = null

        val client: PubNub get() = this@PubNub

        /** The timetoken of the latest message received or of the cursor. */
        private var last = 0L

        fun receive(result: PNMessageResult) {
            val timetoken = result.timetoken!!
            if (connected && timetoken > last) {
                last = timetoken
                onMessage?.invoke(result)
            }
        }

        fun catchUp() = published.filter { it.channel == channel }.forEach { receive(it) }

        override fun subscribe() =
            subscribe(SubscriptionCursor(synchronized(published) { published.lastOrNull()?.timetoken ?: 0 }))

        override fun subscribe(cursor: SubscriptionCursor) {
            synchronized(published) {
                last = cursor.timetoken
                subscriptions.add(this)
                catchUp()
            }
            report(setOf(channel))
        }

        override fun unsubscribe() {
            synchronized(published) { subscriptions.remove(this) }
        }

        override fun close() = unsubscribe()
    }

    companion object {
        /** Every message published in the process, in timetoken order. */
        private val published = ArrayList<PNMessageResult>()

        /** The subscriptions that have started and not ended, of every client. */
        private val subscriptions = LinkedHashSet<PubNub.LocalSubscription>()

        @JvmStatic
        fun create(@Suppress("UNUSED_PARAMETER") configuration: com.pubnub.api.v2.PNConfiguration): PubNub = PubNub()
    }
}
