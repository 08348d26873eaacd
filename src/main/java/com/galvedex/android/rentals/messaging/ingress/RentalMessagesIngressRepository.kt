package com.galvedex.android.rentals.messaging.ingress

import kotlinx.coroutines.flow.Flow

/**
 * The renter's messaging ingress: whether the messages entry shows, and the unread conversation
 * count its badge shows.
 */
interface RentalMessagesIngressRepository {
    val shouldShowMessageIngress: Flow<Boolean>

    val unreadCount: Flow<Int>
}
