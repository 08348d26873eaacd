package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * How to reach the owner of a rental listing.
 */
@JsonClass(generateAdapter = true)
data class RentalListingOwnerContact(
    val displayName: String?,
    val phoneNumber: String?,
    val photoUrl: String?,
)
