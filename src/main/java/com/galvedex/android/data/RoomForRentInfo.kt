package com.galvedex.android.data

import java.io.Serializable

/**
 * The room of a room-for-rent listing: its area and unit, and how many housemates share the home.
 */
data class RoomForRentInfo(
    val roomArea: Double? = null,
    val roomAreaUnits: String? = null,
    val roommateCount: String? = null
) : Serializable
