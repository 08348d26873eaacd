/*
 * Models the real-time connection state as a closed set of cases, each carrying the channels it
 * applies to. The two failure cases also implement Error, so code can match Error once to read the
 * Throwable. Because both interfaces are sealed, a when over them can be exhaustive.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.MessagingChannelType

/**
 * Captures the status of the Real-Time Service
 */
sealed interface RealtimeStatus {
    /**
     * Shared contract for errors
     */
    sealed interface Error : RealtimeStatus {
        /**
         * Only DisconnectedUnexpectedly and ConnectionError implement this. Being data classes,
         * they compare by both their channel set and the Throwable.
         */
        val error: Throwable
    }

    /**
     * No status; no channels are affected
     */
    data object None : RealtimeStatus {
        /**
         * A fixed empty set. As a data object, None has a single instance and equals only itself.
         */
        override val affectedChannels: Set<MessagingChannelType> = emptySet()
    }

    /**
     * [affectedChannels] have successfully connected to the Real-Time Service
     */
    data class Connected(override val affectedChannels: Set<MessagingChannelType>) : RealtimeStatus

    /**
     * [affectedChannels] are in the process of connecting to the Real-Time Service
     */
    data class Connecting(override val affectedChannels: Set<MessagingChannelType>) : RealtimeStatus

    /**
     * [affectedChannels] are reconnecting to the Real-Time Service
     */
    data class Reconnecting(override val affectedChannels: Set<MessagingChannelType>) : RealtimeStatus

    /**
     * [affectedChannels] have disconnected from the Real-Time Service
     */
    data class Disconnected(override val affectedChannels: Set<MessagingChannelType>) : RealtimeStatus

    /**
     * [affectedChannels] have unexpectedly disconnected from the Real-Time Service
     */
    data class DisconnectedUnexpectedly(override val affectedChannels: Set<MessagingChannelType>, override val error: Throwable) : Error

    /**
     * An error occurred when [affectedChannels] attempted to connect.
     */
    data class ConnectionError(override val affectedChannels: Set<MessagingChannelType>, override val error: Throwable) : Error

    /**
     * The set of [MessagingChannelType]s that relates to this [RealtimeStatus]
     */
    val affectedChannels: Set<MessagingChannelType>
}
