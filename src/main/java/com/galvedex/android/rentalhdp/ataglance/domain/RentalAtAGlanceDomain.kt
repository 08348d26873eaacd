/*
 * Immutable domain part holding rental at-a-glance facts and a room-for-rent flag. Every field has
 * a default, so an empty instance is valid.
 */
package com.galvedex.android.rentalhdp.ataglance.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class RentalAtAGlanceDomain(
    val atAGlanceFacts: Map<String, String?> = mapOf(),
    val roomForRentAtAGlanceFacts: RoomForRentAtAGlanceFacts? = null,
    val isRoomForRent: Boolean = false
) : DomainPart
