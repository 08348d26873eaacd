package com.galvedex.android.rentals.messaging.inbox.model

/**
 * What the rentals sub-tab of the inbox is built from: whether the renter's messaging ingress
 * shows (null: not known) and the unread conversation count of its badge.
 */
data class SubTabArgument(
    val shouldShowMessageIngress: Boolean?,
    val unreadCount: Int,
)
