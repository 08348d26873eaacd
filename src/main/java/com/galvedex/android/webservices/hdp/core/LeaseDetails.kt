package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Lease terms of a room for rent.
 */
@JsonClass(generateAdapter = true)
data class LeaseDetails(
    val leaseDescription: String?,
)
