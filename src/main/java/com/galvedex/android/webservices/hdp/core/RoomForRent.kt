package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A room for rent within a home: who posted it, the room, the roommates, their requirements and the lease.
 */
@JsonClass(generateAdapter = true)
data class RoomForRent(
    val postedBy: String?,
    val roomDetails: RoomDetails?,
    val roommateDetails: RoommateDetails?,
    val roommateRequirements: RoommateRequirements?,
    val leaseDetails: LeaseDetails?,
)
