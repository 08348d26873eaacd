/*
 * Optional name, business name and photo URL of a listing owner contact.
 */
package com.galvedex.android.bdp.floorPlans.domain

data class BuildingListingOwnerContact(
    val displayName: String? = null,
    val businessName: String? = null,
    val photoUrl: String?  = null
)
