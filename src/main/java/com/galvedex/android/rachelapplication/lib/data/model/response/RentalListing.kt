/*
 * Holds one rental listing from a response, with every property nullable except questionMeta.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class RentalListing(
    val id: String?,
    val listingAlias: String?,
    val bedrooms: Float?,
    val bathrooms: Float?,
    val address: Address?,
    val isDeactivated: Boolean?,
    val squareFeet: Int?,
    val monthlyPayment: String?,
    val propertyUrl: String?,
    val primaryPhoto: Photo?,
    val photos: List<Photo>?,
    val questionMeta: QuestionMeta
) {
    // Takes the first URL path segment containing "_zpid" and strips that marker.
    fun getZPid(): String? {
        // For "/homes/123_zpid/" the segments are "", "homes", "123_zpid", "", giving "123"; a
        // null URL or no matching segment gives null.
        return propertyUrl?.split("/")
            ?.firstOrNull { it.contains("_zpid") }
            ?.replace("_zpid", "")
    }
}
