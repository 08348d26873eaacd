/*
 * Describes the realtime connection state as a closed set of statuses, each naming the messaging
 * channels it applies to; the two failure states also implement Error so callers can read the
 * causing Throwable the same way for both.
 */
package com.galvedex.android.messaging.pub.model

sealed interface RealtimeStatus {
    val affectedChannels: Set<MessagingChannelType>

    /**
     * None carries an empty channel set, so it affects no channel.
     */
    data object None : RealtimeStatus {
        override val affectedChannels: Set<MessagingChannelType> = emptySet()
    }

    data class Connecting(override val affectedChannels: Set<MessagingChannelType>) :
        RealtimeStatus

    data class Connected(override val affectedChannels: Set<MessagingChannelType>) : RealtimeStatus {
        /**
         * True only when the connected channels include INBOX.
         */
        val isInboxAffected: Boolean
            get() = MessagingChannelType.INBOX in affectedChannels
    }

    interface Error : RealtimeStatus {
        val error: Throwable
    }

    data class ConnectionError(
        override val affectedChannels: Set<MessagingChannelType>,
        override val error: Throwable
    ) : Error

    data class Disconnected(override val affectedChannels: Set<MessagingChannelType>) :
        RealtimeStatus

    data class DisconnectedUnexpectedly(
        override val affectedChannels: Set<MessagingChannelType>,
        override val error: Throwable
    ) : Error

    data class Reconnecting(override val affectedChannels: Set<MessagingChannelType>) :
        RealtimeStatus
}
