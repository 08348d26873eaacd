package com.galvedex.android.webservices.hdp.lookup

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.property.DebugRequest
import com.galvedex.android.webservices.property.HomeDetailsUriParameters
import com.galvedex.android.webservices.property.ListingCategoryFilter
import com.galvedex.android.webservices.property.SatelliteViewFilters

/**
 * Request body of the v3 home lookup. Arrays compare by reference in equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class HomeLookupRequestParameters(
    val homeDetailsUriParameters: HomeDetailsUriParameters?,
    val propertyIds: Array<Int>?,
    val satelliteViewFilters: SatelliteViewFilters?,
    val sortAscending: Boolean?,
    val sortOrder: String,
    val listingCategoryFilter: ListingCategoryFilter?,
    val buildings: Array<HomeLookupApi.BuildingInput>?,
    val debugRequest: DebugRequest?,
    val showAllFirstPartyPhotos: Boolean?,
    val enableRestrictedListings: Boolean?
)
