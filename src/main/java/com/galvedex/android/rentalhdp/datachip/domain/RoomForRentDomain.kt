/*
 * Holds optional room-for-rent details: area with its units, plus roommate count as text.
 */
package com.galvedex.android.rentalhdp.datachip.domain

data class RoomForRentDomain(
    val roomArea: Double?,
    val roomAreaUnits: String?,
    val roommateCount: String?
)
