/*
 * Holds every filter, sort, paging and region setting of a property search as one immutable value
 * that Moshi converts to and from JSON. The numeric ranges all use the generic MinMaxField type,
 * with Double for bathrooms and Int everywhere else. Histogram requests reuse HistogramRequest
 * from the data package.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass
import com.galvedex.android.data.HistogramRequest

/**
 * Moshi codegen builds the adapter at compile time. No property has a default, so when JSON is
 * read, a missing non-null field such as paging or sortOrder makes parsing fail, while missing
 * nullable fields become null. When writing, nulls are left out unless the Moshi instance
 * serializes nulls.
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
    val monthlyCostFilter: MonthlyCostFilter?,
    val monthlyPaymentRange: MinMaxField<Int>?,
    val paging: PagingParameters,
    val priceRange: MinMaxField<Int>?,
    val regionParameters: RegionParameters,
    val rentalAvailabilityDate: String?,
    val excludeNullRentalAvailabilityDates: Boolean?,
    val returnFlags: List<String>?,
    val satelliteViewFilters: SatelliteViewFilters,
    val schoolIds: List<Int>?,
    val schoolDistrictIds: List<Int>?,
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
    val listingCategoryFilter: ListingCategoryFilter?,
    val debugRequest: DebugRequest?,
    val filterHiddenHomes: Boolean?,
    val commuteTimeFilter: CommuteFilter?,
    val showAllFirstPartyPhotos: Boolean?,
    val photoTreatments: List<String>?,
    val includeRoomForRent: Boolean,
    val includeOnlyShowcaseListings: Boolean,
    val includeUngroupedCount: Boolean?,
    val includeFlexField: Boolean?,
    val zoomLevel: Int?,
    val enableCommingling: Boolean?,
    val histograms: List<HistogramRequest>?,
    val includeFractionalBath: Boolean,
    val enableRestrictedListings: Boolean?,
    val includeTotalMonthlyPrice: Boolean?
)
