package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

/**
 * The signed-in viewer's renter and landlord-liaison roles; each is null when the service leaves
 * it out.
 */
@JsonClass(generateAdapter = true)
data class Roles(
    val isDteRenter: Boolean?,
    val isLandlordLiaisonMember: Boolean?,
    val isLlpRenter: Boolean?
)
