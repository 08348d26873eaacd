/*
 * Holds one property group as read from a web-service JSON response. Every field is nullable, so a
 * key that is missing or null in the JSON becomes null here rather than causing a parse failure.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.UnitsGroupJson
import com.galvedex.android.webservices.property.data.MediaJson
import com.galvedex.android.webservices.property.data.LocationJson
import com.galvedex.android.webservices.property.data.AddressJson
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to supply a dedicated adapter for this class, so field names map directly to JSON
 * keys.
 */
@JsonClass(generateAdapter = true)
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
        val unitsGroup: List<UnitsGroupJson>?
)
