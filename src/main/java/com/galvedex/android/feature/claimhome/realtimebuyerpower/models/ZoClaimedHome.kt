/*
 * Holds the address and image URL of one claimed home.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.models

data class ZoClaimedHome(
    val zpid: String,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val imageUrl: String
)
