// Stand-in for the PubNub client (PubNub Kotlin SDK 9+, plus the older constructor; not served): channels work within this process only.
package com.pubnub.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.endpoints.pubsub.PNPublishResult
import com.pubnub.api.endpoints.pubsub.Publish
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.v2.callbacks.StatusListener
import com.pubnub.api.v2.entities.Channel
import com.pubnub.api.v2.subscriptions.Subscription
import com.pubnub.api.v2.subscriptions.SubscriptionCursor
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A PubNub client without PubNub's network: messages published with [publish] by any client of
 * this process with the same subscribe key reach that key's subscribed channels, and each channel
 * keeps its last [HISTORY_SIZE] messages so that a subscription with a cursor, or a [reconnect],
 * catches up on what it missed. Nothing crosses the process, so nothing from other devices or the
 * app's server ever arrives.
 */
class PubNub private constructor(
    val userId: UserId,
    private val subscribeKey: String,
) {
    /** Older API: a client from the mutable configuration. */
    constructor(configuration: PNConfiguration) : this(configuration.userId, configuration.subscribeKey)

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

    /**
     * Publishes [message] (any Gson-serializable value) on [channel] and delivers it to this
     * process's subscriptions of that channel.
     */
    fun publish(channel: String, message: Any): Publish = Publish {
        val json = message as? JsonElement ?: GSON.toJsonTree(message)
        val result = Bus.publish(subscribeKey, channel, json, userId.rawValue)
        PNPublishResult(result.timetoken!!)
    }

    /** Stops delivery; subscriptions stay and resume on [reconnect]. */
    fun disconnect() {
        if (!connected) return
        connected = false
        val active = activeChannels()
        if (active.isNotEmpty()) {
            announce(PNStatusCategory.PNDisconnectedCategory, active)
        }
    }

    /** Resumes delivery; each subscription first receives what was published since its last message. */
    fun reconnect(timetoken: Long = 0L) {
        if (destroyed || connected) return
        connected = true
        val active = activeChannels()
        if (active.isNotEmpty()) {
            announce(PNStatusCategory.PNConnectedCategory, active)
            subscriptions.filter { it.active }.forEach { it.catchUp(if (timetoken > 0) timetoken else null) }
        }
    }

    /** Ends every subscription and drops the listeners; the client can't be used afterwards. */
    fun destroy() {
        destroyed = true
        connected = false
        subscriptions.forEach { it.deactivate() }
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
            private set

        @Volatile
        private var lastTimetoken = 0L

        private val receiver: (PNMessageResult) -> Unit = { receive(it) }

        override fun subscribe() = start(null)

        override fun subscribe(cursor: SubscriptionCursor) = start(cursor.timetoken)

        private fun start(since: Long?) {
            if (destroyed || active) return
            val wasIdle = activeChannels().isEmpty()
            active = true
            lastTimetoken = since ?: Bus.now()
            subscriptions.addIfAbsent(this)
            Bus.register(subscribeKey, receiver)
            if (connected) {
                announce(
                    if (wasIdle) PNStatusCategory.PNConnectedCategory else PNStatusCategory.PNSubscriptionChanged,
                    setOf(channel),
                )
                if (since != null) catchUp(null)
            }
        }

        override fun unsubscribe() {
            if (!active) return
            deactivate()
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

        fun deactivate() {
            active = false
            Bus.unregister(subscribeKey, receiver)
        }

        fun catchUp(from: Long?) {
            if (from != null) lastTimetoken = from
            Bus.history(subscribeKey, channel, lastTimetoken).forEach { deliver(it) }
        }

        private fun receive(result: PNMessageResult) {
            if (result.channel == channel && active && connected) deliver(result)
        }

        @Synchronized
        private fun deliver(result: PNMessageResult) {
            val timetoken = result.timetoken ?: return
            if (timetoken <= lastTimetoken) return
            lastTimetoken = timetoken
            onMessage?.invoke(result)
        }

        override fun equals(other: Any?) = this === other

        override fun hashCode() = System.identityHashCode(this)
    }

    /** Process-wide message store and delivery, per subscribe key. */
    private object Bus {
        private val receivers = mutableMapOf<String, MutableList<(PNMessageResult) -> Unit>>()
        private val histories = mutableMapOf<Pair<String, String>, ArrayDeque<PNMessageResult>>()
        private var lastTimetoken = 0L

        /** Current time as a PubNub timetoken (100-ns units), strictly increasing. */
        @Synchronized
        fun now(): Long {
            lastTimetoken = maxOf(lastTimetoken + 1, System.currentTimeMillis() * 10_000)
            return lastTimetoken
        }

        fun publish(key: String, channel: String, message: JsonElement, publisher: String): PNMessageResult {
            val result: PNMessageResult
            val targets: List<(PNMessageResult) -> Unit>
            synchronized(this) {
                result = PNMessageResult(channel, message, now(), publisher)
                val history = histories.getOrPut(key to channel) { ArrayDeque() }
                history.addLast(result)
                while (history.size > HISTORY_SIZE) history.removeFirst()
                targets = receivers[key].orEmpty().toList()
            }
            targets.forEach { it(result) }
            return result
        }

        @Synchronized
        fun history(key: String, channel: String, after: Long): List<PNMessageResult> =
            histories[key to channel].orEmpty().filter { (it.timetoken ?: 0) > after }

        @Synchronized
        fun register(key: String, receiver: (PNMessageResult) -> Unit) {
            receivers.getOrPut(key) { mutableListOf() }.add(receiver)
        }

        @Synchronized
        fun unregister(key: String, receiver: (PNMessageResult) -> Unit) {
            receivers[key]?.remove(receiver)
        }
    }

    companion object {
        /** Messages kept per channel for catching up. */
        const val HISTORY_SIZE = 100

        private val GSON = Gson()

        @JvmStatic
        fun create(configuration: com.pubnub.api.v2.PNConfiguration): PubNub =
            PubNub(configuration.userId, configuration.subscribeKey)
    }
}
