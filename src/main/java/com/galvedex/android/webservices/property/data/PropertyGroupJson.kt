/*
 * Holds one property group record as read from JSON. Every field is nullable, so a key that is
 * missing or null just leaves its field null. The Moshi adapter in PropertyGroupJsonJsonAdapter
 * builds it, and each construction logs an entry through Reaper.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi use the PropertyGroupJsonJsonAdapter class in this package
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class PropertyGroupJson(
    val zpid: Int?,
    val location: LocationJson?,
    val address: AddressJson?,
    val media: MediaJson?,
    val title: String?,
    val isFeatured: Boolean?,
    val rental: PropertyRentalJson?,
    val currency: CurrencyJson?,
    val country: CountryJson?,
    val groupType: GroupTypeJson?,
    val listingDateTimeOnZillow: Long?,
    val matchingHomeCount: Int?,
    val listingStatus: ListingStatusJson?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val unitsGroup: List<UnitsGroupJson>?,
    val bestGuessTimeZone: String?,
    val providerListingId: String?,
    val isUnmappable: Boolean?,
    val listCardRecommendation: ListCardRecommendationJson?,
) {
    /**
     * Runs on every construction, including each object fromJson returns, and logs entry under a
     * fixed ID.
     */
    init {
        ReaperInternal.logMethodEntry(7054846572127545307L)
    }
}
