package com.galvedex.android.rentalhdp.ataglance.domain

/**
 * The room-for-rent facts shown at a glance: private bath, furnished room and the current
 * roommate count. Each is null when the listing does not give it.
 */
data class RoomForRentAtAGlanceFacts(
    val hasPrivateBath: Boolean?,
    val roomIsFurnished: Boolean?,
    val roommateTotalCount: String?,
)
