/*
 * Request model for home lookup; satelliteViewFilters and sortOrder must be non-null, and the
 * other fields may be null.
 */
package com.galvedex.android.webservices.retrofit.mobilesearch.homes

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi
import com.galvedex.android.webservices.retrofit.propertysearch.HomeDetailsUriParameters
import com.galvedex.android.webservices.retrofit.propertysearch.ListingCategoryFilter
import com.galvedex.android.webservices.retrofit.propertysearch.SatelliteViewFilters

/**
 * propertyIds and buildings are arrays, so the generated equals and hashCode compare them by
 * reference, not by content.
 */
@JsonClass(generateAdapter = true)
data class HomeLookupRequestParameters(
    val homeDetailsUriParameters: HomeDetailsUriParameters?,
    val propertyIds: Array<Int>?,
    val satelliteViewFilters: SatelliteViewFilters,
    val sortAscending: Boolean?,
    val sortOrder: String,
    val listingCategoryFilter: ListingCategoryFilter?,
    val buildings: Array<HomeLookupApi.BuildingInput>?
)
