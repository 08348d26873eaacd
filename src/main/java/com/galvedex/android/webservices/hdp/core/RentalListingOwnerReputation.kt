package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Reputation of a rental listing's owner: how many contacts and applications it has had.
 */
@JsonClass(generateAdapter = true)
data class RentalListingOwnerReputation(
    val contactCount: Int?,
    val applicationCount: Int?,
)
