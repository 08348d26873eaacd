/*
 * Models a user's messaging eligibility as a closed set of states, each carrying a total unread
 * count. The three object states fix the count at zero, while the data-class states hold a count
 * passed in by the caller. Eligible and SuggestUpgrade also carry channels.
 */
package com.galvedex.android.messaging.pub.model

/**
 * Messaging eligibility types.
 */
sealed interface MessagingEligibility {
    val totalUnreadCount: Int

    sealed interface Displayable : MessagingEligibility

    /**
     * Not a subtype of MessagingEligibility; it only marks the states that carry channel data.
     */
    sealed interface PubNubEnabled {
        val channels: MessagingChannels
    }

    /**
     * Marks "Eligibility" as yet to be determined
     */
    data object Undetermined : MessagingEligibility {
        override val totalUnreadCount: Int = 0
    }

    data object NotEligible : MessagingEligibility {
        override val totalUnreadCount: Int = 0
    }

    data object LoggedOut : MessagingEligibility {
        override val totalUnreadCount: Int = 0
    }

    data class ForceUpgrade(
        override val totalUnreadCount: Int,
    ) : Displayable

    data class Eligible(
        override val totalUnreadCount: Int,
        override val channels: MessagingChannels,
    ) : Displayable,
        PubNubEnabled

    data class SuggestUpgrade(
        override val totalUnreadCount: Int,
        override val channels: MessagingChannels,
    ) : Displayable,
        PubNubEnabled

    /**
     * Returns a copy with the new count for data-class states; object states come back unchanged,
     * so their count stays zero.
     */
    fun copyWithNewUnreadCount(newTotalUnreadCount: Int): MessagingEligibility =
        when (this) {
            is Eligible -> copy(totalUnreadCount = newTotalUnreadCount)
            is ForceUpgrade -> copy(totalUnreadCount = newTotalUnreadCount)
            is SuggestUpgrade -> copy(totalUnreadCount = newTotalUnreadCount)
            LoggedOut -> this
            NotEligible -> this
            Undetermined -> this
        }
}
