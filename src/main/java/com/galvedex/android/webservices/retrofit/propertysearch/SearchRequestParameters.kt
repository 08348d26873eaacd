/*
 * Holds the filters, paging, region and sort settings for one property search as an immutable
 * value that Moshi turns into JSON. Required inputs have non-null types, while each optional
 * filter is nullable, so a caller leaves a filter unset by passing null.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.HoaFilters
import com.galvedex.android.webservices.property.PagingParameters
import com.galvedex.android.webservices.property.MinMaxField
import com.galvedex.android.webservices.property.AmenitiesFilters
import com.galvedex.android.webservices.property.UserLocation
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time from the constructor. Property names become the
 * JSON keys. Parsing JSON that lacks a non-null field fails. When writing, null fields are omitted
 * unless the adapter is set to serialize nulls.
 */
@JsonClass(generateAdapter = true)
data class SearchRequestParameters(
    val amenitiesFilters: AmenitiesFilters,
    val basementStatuses: List<String>?,
    val bathroomsRange: MinMaxField<Double>?,
    val bedroomsRange: MinMaxField<Int>?,
    val daysOnZillowRange: MinMaxField<Int>?,
    val excludeFilter: List<String>,
    val hoaFilters: HoaFilters?,
    val homeStatuses: List<String>,
    val homeTypes: List<String>?,
    val keywords: String?,
    val livingAreaSqftRange: MinMaxField<Int>?,
    val lotSizeSqftRange: MinMaxField<Int>?,
    val monthlyPaymentRange: MinMaxField<Int>?,
    val paging: PagingParameters,
    val priceRange: MinMaxField<Int>?,
    val regionParameters: RegionParameters,
    val returnFlags: List<String>?,
    val satelliteViewFilters: SatelliteViewFilters,
    val schoolId: Int?,
    val showOnlyFilter: List<String>?,
    val sortAscending: Boolean,
    val sortOrder: String,
    val subscriptionId: String?,
    val encodedSeid: String?,
    val viewTypesFilter: List<String>?,
    val yearBuiltRange: MinMaxField<Int>?,
    val supplementResultsWithOffMarket: Boolean?,
    val homeDetailsUriParameters: HomeDetailsUriParameters?,
    val userLocation: UserLocation?,
    val listingCategoryFilter: ListingCategoryFilter?
)
