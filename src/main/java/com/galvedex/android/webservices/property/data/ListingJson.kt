package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * Listing json
 *
 * @property listingStatus [ListingStatusJson]
 * @property contingentListingType [ContingentListingTypeJson]
 * @property listingSubType [ListingSubTypeJson]
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
public data class ListingJson(
    val listingStatus: ListingStatusJson?,
    val marketingStatus: String?,
    val contingentListingType: ContingentListingTypeJson?,
    val providerListingID: String?,
    val listingSubType: ListingSubTypeJson?,
    val palsId: String?,
)
