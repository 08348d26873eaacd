/*
 * Holds one claimed home's address, image and last-sale data alongside its zestimate range.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.models

data class RtbpClaimedHome(
    val zpid: String,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val imageUrl: String,
    val zestimateRange: ZestimateRange,
    val lastSoldDate: Long,
    val lastSoldPrice: Double
) {
    /**
     * Set once from the range's mid; declared in the body, it is left out of equals and copy.
     */
    val zestimate: Int = zestimateRange.mid
}
