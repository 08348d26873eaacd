/*
 * Turns a search request input (a HomeSearchFilter plus paging, map, photo and display options)
 * into the JSON body for the property search call. convertFilterToPropertySearchApi reads the
 * filter field by field and builds request pieces: price and monthly cost, statuses, home types,
 * ranges, region parameters, amenities, commute and debug overrides. It assembles them into a
 * SearchRequestParameters and serializes that with a Moshi adapter. The private helpers treat zero
 * as "unset" when turning IntegerRange values into MinMaxField, strip some sale statuses, and keep
 * year-built values within 1600..2050. No state is kept between calls.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import java.time.format.DateTimeFormatter

/**
 * Converts the HomeSearchFilter data object into a json string to send to the PropertySearchApi
 */
@StabilityInferred(parameters = 1)
class PropertySearchApiFilterConverter {

    /**
     * Builds every request field from the input in one pass and returns the serialized JSON
     * string. The telemetry instance is used only for the rentals-plus-others event below. Missing
     * optional values are passed as null rather than false or empty.
     */
    fun convertFilterToPropertySearchApi(
        propertySearchApiInput: GetZRectResults2Api.PropertySearchApiInput,
        telemetry: Telemetry
    ): String {
        // Set prices based on filter selected
        val priceRange: MinMaxField<Int>?
        val monthlyMortgageRange: MinMaxField<Int>?
        val monthlyPriceRange: MinMaxField<Int>?
        val searchFilter = propertySearchApiInput.searchFilter
        val pageParams = propertySearchApiInput.pageParams

        // At most one price field is set. With isIncludeAnyFMR, isUsingMonthlyMortgageFilter picks
        // either the list price range or the monthly mortgage range. Otherwise a rental search
        // gets only a monthly payment range, and any other search sends no price field.
        if (searchFilter.isIncludeAnyFMR) {
            if (!searchFilter.isUsingMonthlyMortgageFilter) {
                monthlyMortgageRange = null
                monthlyPriceRange = null
                priceRange = minMaxField(searchFilter.priceRange)
            } else {
                priceRange = null
                monthlyPriceRange = null
                monthlyMortgageRange = minMaxField(searchFilter.monthlyMortgagePriceRange)
            }
        } else if (searchFilter.isIncludeRentals) {
            priceRange = null
            monthlyPriceRange = minMaxField(searchFilter.monthlyPriceRange)
            monthlyMortgageRange = null
        } else {
            priceRange = null
            monthlyPriceRange = null
            monthlyMortgageRange = null
        }

        // The mortgage cost block is also built when the mortgage filter is on for a for-sale
        // search but its range collapsed to null, such as a 0..0 range. In that case only the
        // payment assumptions are sent.
        val monthlyMedCostFilter = monthlyMortgageRange != null || (searchFilter.isUsingMonthlyMortgageFilter && searchFilter.isIncludeForSale)

        // Zero down payment, zero loan term and a 0.0 interest rate count as unset and become
        // null, so the server falls back to its own assumptions.
        val monthlyCostFilter: MonthlyCostFilter? = if (monthlyMedCostFilter) {
            MonthlyCostFilter(
                downPaymentAmount = searchFilter.downPaymentAmount.takeIf { it != 0 },
                loanTerm = searchFilter.loanTerm?.takeIf { it != 0 },
                interestRate = searchFilter.interestRate.takeIf { it != 0.0 },
                monthlyCost = monthlyMortgageRange,
                creditScoreBucket = searchFilter.creditScore?.parameterString
            )
        } else {
            null
        }
        // The statuses are ordered with listing types first, then the sale status values from
        // getSaleStatus.
        val saleStatus: MutableList<String> = mutableListOf()
        // Only add buy related status when buy status is supported
        if (!searchFilter.isIncludeOnlyRental) {
            // Listing types are buy-side statuses, so a rentals-only search skips them.
            saleStatus.addAll(searchFilter.listingTypeFilter.listingTypes)
        } else {
            if (saleStatus.size > 1) {
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "rentalsPlusOthersError",
                        customData = mapOf("rentalsPlusOthersKey" to saleStatus.toList())
                    )
                )
            }
        }
        saleStatus.addAll(getSaleStatus(searchFilter))

        // Asks for off-market supplementation when the filter wants zestimates at this zoom or no
        // status is selected at all. A subscription search never asks for it.
        val viewZestimate: Boolean? = if ((searchFilter.shouldAddZestimate(true, searchFilter.zoomLevel) || saleStatus.isEmpty()) && searchFilter.subscriptionId == null) {
            true
        } else {
            null
        }

        // Build home type from individual filters
        val homeTypes: List<String>?
        // All property types are selected
        if (searchFilter.homeTypeFilter.isIncludeAll(searchFilter.isIncludeOnlyRental)) {
            // A null list tells the server that every home type is wanted, so no individual types
            // are sent.
            homeTypes = null
        } else { // Otherwise add individual filters
            homeTypes = mutableListOf<String>()
            homeTypes.addAll(searchFilter.homeTypeFilter.getHomeTypesForApi(searchFilter.isIncludeOnlyRental))
        }

        // Build bedrooms range
        val bedrooms: MinMaxField<Int>? = if (searchFilter.isBedroomsFilterSet) {
            // -1 means an unset bound. For example, minBeds -1 with maxBeds 3 gives min 0 and max
            // 3, and minBeds 2 with maxBeds -1 gives min 2 and no max.
            MinMaxField(
                min = if (searchFilter.minBeds == -1 && searchFilter.maxBeds != -1) {
                    0
                } else {
                    searchFilter.minBeds
                },
                max = searchFilter.maxBeds.takeIf { it != -1 }
            )
        } else {
            null
        }

        // Build bathrooms range
        val bathrooms: MinMaxField<Double>? = if (searchFilter.minBaths >= 1) {
            // Only a minimum is sent. A minBaths below 1 means no bathroom filter, and minBaths 2
            // becomes min 2.0.
            MinMaxField(
                min = searchFilter.minBaths.toDouble(),
                max = null
            )
        } else {
            null
        }

        val squareFeet = minMaxField(searchFilter.squareFeetRange)
        val lotSize = minMaxField(searchFilter.lotSizeRange)
        val yearBuilt = getYearBuiltRange(searchFilter.yearBuiltRange)
        // The minimum of 0 is dropped by minMaxField, so only a max is sent. A maxDaysOnZillow of
        // 0 sends no range at all.
        val daysOnZillow = minMaxField(IntegerRange(0, searchFilter.maxDaysOnZillow))

        // The move-in date applies only to rentals and is sent as an ISO date such as 2024-03-01.
        val moveInDate = if (searchFilter.isIncludeRentals) {
            searchFilter.moveInDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } else {
            null
        }

        // The exclude flag is sent only alongside an actual move-in date.
        val excludeNullMoveInDate = if (searchFilter.isIncludeRentals && searchFilter.moveInDate != null) {
            searchFilter.excludeNullMoveInDates
        } else {
            null
        }

        val rentalAmenities = searchFilter.rentalAmenities()

        val pets = searchFilter.petsPolicySetForApi?.toList()

        // Keywords are joined with commas and cut to their first 99 characters. A 120-character
        // join sends characters 0..98, and no keywords sends null.
        val searchTerm = searchFilter.keywords.joinToString(separator = ",").let {
            when {
                it.isEmpty() -> null
                it.length > 99 -> it.substring(startIndex = 0, endIndex = 99)
                else -> it
            }
        }

        val onlyFilters = searchFilter.showOnlyFiltersForApi(propertySearchApiInput.onlyRestrictedOnMarketListing)

        val maxHoaFee = if (searchFilter.hasMaxHoaFee()) {
            MinMaxField(
                min = null,
                max = searchFilter.maxHoaFee
            )
        } else {
            null
        }

        // HOA filters exist only when a max fee is set. The include-no-HOA-data flag is sent only
        // in that case.
        val hoaFilters = maxHoaFee?.let {
            HoaFilters(
                includeNoHoaDataHomes = searchFilter.includeNoHoaData,
                hoaFeesPerMonthRange = maxHoaFee
            )
        }

        val serverSortOrder = searchFilter.serverSortOrderForApi(propertySearchApiInput.serverSortOrder)

        val isBasementFinished = searchFilter.basementStatusForApi()

        // The satellite zoom is converted with toInt before it goes into the request.
        val satelliteViewFilters = SatelliteViewFilters(
            satelliteImageSize = propertySearchApiInput.satSize,
            satelliteZoomLevel = propertySearchApiInput.satZoom.toInt(),
            streetViewSize = propertySearchApiInput.svSize
        )

        // The corners are passed by position in the order NE longitude, NE latitude, SW latitude,
        // SW longitude. Reordering them changes the searched box.
        val regionBounds = searchFilter.bounds?.let { bounds ->
            RegionBoundaries(
                bounds.neCorner.longitude,
                bounds.neCorner.latitude,
                bounds.swCorner.latitude,
                bounds.swCorner.longitude
            )
        }

        // Build region parameters
        val clipRegion = searchFilter.clipRegionForApi()
        // The type starts as customPolygon when a polygon exists. It is switched to standardId
        // below if a standard region is resolved.
        var clipRegionType = if (clipRegion != null) "customPolygon" else null
        var singleRegion: RegionId? = null
        var multipleRegions: List<RegionId>? = null
        if (searchFilter.isValidMultiRegion || searchFilter.isValidRegion) {
            multipleRegions =
                if (searchFilter.isValidMultiRegion) {
                    // Only regions that pass HomeSearchFilter.isValidRegion are sent, each as a
                    // string id with its type string.
                    searchFilter.regions
                        .filterValues { region ->
                            HomeSearchFilter.isValidRegion(region)
                        }.map { region ->
                            RegionId(
                                regionId = region.value?.regionId.toString(),
                                regionIdType = region.value?.regionType?.regionTypeString
                            )
                        }
                } else {
                    null
                }

            // A single region is used only when the multi-region list produced nothing.
            if (multipleRegions.isNullOrEmpty()) {
                if (searchFilter.isValidRegion) {
                    singleRegion = RegionId(searchFilter.regionId.toString(), searchFilter.regionType?.regionTypeString)
                }
            }

            // If neither form resolved, both are cleared so no empty region list goes out.
            // clipRegionType then keeps its polygon-or-null value.
            if (singleRegion != null || !multipleRegions.isNullOrEmpty()) {
                clipRegionType = "standardId"
            } else {
                singleRegion = null
                multipleRegions = null
            }
        }

        // A custom polygon is not sent together with a standard region
        var finalClipRegion = clipRegion
        // When both forms are present, the standard region wins and clipRegionType is already
        // standardId. The conflict is logged as an exception and the polygon is dropped.
        if (!clipRegion.isNullOrEmpty() && (singleRegion != null || !multipleRegions.isNullOrEmpty())) {
            ZillowTelemetryUtil.logException(Exception("ClipPolygon and standard region are both present"))
            finalClipRegion = null
        }

        // Unbound search sends no region parameters besides the bounds
        val regionParams = RegionParameters(
            boundaries = regionBounds,
            clipPolygon = if (!propertySearchApiInput.isUnboundSearch) {
                // Bounds are still sent on unbound searches; only the four region fields are
                // cleared.
                finalClipRegion
            } else {
                null
            },
            regionId = if (!propertySearchApiInput.isUnboundSearch) {
                singleRegion
            } else {
                null
            },
            regionIds = if (!propertySearchApiInput.isUnboundSearch) {
                multipleRegions
            } else {
                null
            },
            regionType = if (!propertySearchApiInput.isUnboundSearch) {
                clipRegionType
            } else {
                null
            }
        )

        val paginationParams = PagingParameters(
            pageNumber = pageParams.pageNum,
            pageSize = pageParams.pageSize
        )

        // The parking range is built as min..0, so only a minimum is sent, and a minimum of 0
        // sends nothing.
        val amenitiesFilter = AmenitiesFilters(
            allowedPets = pets,
            otherAmenitiesFilters = searchFilter.otherAmenitiesFilters(),
            parkingSpotsRange = minMaxField(IntegerRange(searchFilter.minParkingSpots, 0)),
            rentalAmenitiesFilters = rentalAmenities
        )

        val viewTypes = searchFilter.viewTypeSetForApi?.toList()

        // Only a positive first school id is used. It is converted to Int.
        val singleSchoolID: Int? = if (searchFilter.firstSchoolId > 0) {
            searchFilter.firstSchoolId.toInt()
        } else {
            null
        }
        // A district id is sent only when a school clip region also exists.
        val singleSchoolDistrictId: List<Int>? = if (searchFilter.schoolDistrictId > 0 && searchFilter.schoolClipRegion != null) {
            listOf(searchFilter.schoolDistrictId)
        } else {
            null
        }

        val homeXUriParameters = HomeDetailsUriParameters(propertySearchApiInput.showFactsAndFeatures, propertySearchApiInput.platform, propertySearchApiInput.googleMaps, propertySearchApiInput.streetView)

        val currentLocation = propertySearchApiInput.currentLocation?.let {
            UserLocation(
                latitude = it.latitude,
                longitude = it.longitude
            )
        }

        // Zoom levels above 25 fall back to the bounds' zoom level, capped at 25
        val zoomLevel: Int? = if (searchFilter.zoomLevel <= 25) {
            searchFilter.zoomLevel
        } else {
            // For example, zoom 30 with bounds at zoom 14 sends 14. Bounds above 25 or no bounds
            // send 25. The bad value is logged with region and school context for diagnosis.
            val boundZoom = searchFilter.bounds?.googleMapsZoomLevel?.takeIf { it <= 25 }
            val newBoundZoom = boundZoom ?: 25

            ZillowTelemetryUtil.logEvent(
                "InvalidZoomLevel",
                mapOf(
                    "zoomLevel" to searchFilter.zoomLevel,
                    "updatedZoomLevel" to newBoundZoom,
                    "regions" to searchFilter.regions.values,
                    "regionBounds" to searchFilter.regionsBounds,
                    "bounds" to searchFilter.bounds,
                    "schoolIds" to searchFilter.schoolIds,
                    "schoolDistrictId" to searchFilter.schoolDistrictId
                )
            )

            newBoundZoom
        }

        // Maps the data-layer enum onto the request enum one-to-one and keeps null as null.
        val listingCategoryFilter = when (propertySearchApiInput.listingCategoryFilter) {
            com.galvedex.android.data.ListingCategoryFilter.MLS -> ListingCategoryFilter.MLS
            com.galvedex.android.data.ListingCategoryFilter.NONMLS -> ListingCategoryFilter.NONMLS
            com.galvedex.android.data.ListingCategoryFilter.ALL -> ListingCategoryFilter.ALL
            null -> null
        }

        val debugRulesFilter = searchFilter.debugRulesFilter?.let { filter ->
            if (filter.isEnabled && !saleStatus.contains(SaleStatus.RENTAL.serverValue) && !saleStatus.contains(SaleStatus.RECENTLY_SOLD.serverValue)) {
                // Debug overrides apply only when enabled and the statuses include neither rental
                // nor recently sold. Each rule's server value maps to true, and duplicate server
                // values collapse into one key.
                DebugRequest(
                    overrideRules = true,
                    ruleOverrides = filter.rules.associate { rule ->
                        rule.serverValue to true
                    }
                )
            } else {
                null
            }
        }

        val subscriptionIdValue = searchFilter.subscriptionId
        // Ids starting with "1-s-" go out as subscriptionId. Any other non-null id goes out as
        // encodedSeid, and a null id sends neither.
        val isEncodedId = isEncodedID(subscriptionIdValue)

        // Sent as true or null, never false.
        val hiddenHomesFlag = if (searchFilter.filterHiddenHomes) {
            true
        } else {
            null
        }

        val commuteFilter = if (searchFilter.hasValidCommuteFilterParams(true)) {
            // This block is reached only after hasValidCommuteFilterParams passes. The fallbacks
            // of 0 minutes, empty strings and 0.0 coordinates only satisfy the non-null fields.
            CommuteFilter(
                maxCommuteTimeInMinutes = searchFilter.maxCommuteTime ?: 0,
                timeOfDay = searchFilter.commuteTimeOfDay?.value ?: "",
                mode = searchFilter.commuteTravelMode?.value ?: "",
                destinationLatLong = UserLocation(
                    searchFilter.commuteLocation?.zGeoPoint?.latitude ?: 0.0,
                    searchFilter.commuteLocation?.zGeoPoint?.longitude ?: 0.0
                )
            )
        } else {
            null
        }

        // Rooms for rent are requested only on rental searches.
        val roomsOnly = searchFilter.isIncludeRentals && searchFilter.roomChecked

        // Showcase-only is requested only when for-sale listings are included.
        val showcaseOnly = searchFilter.isShowOnlyShowcaseListings && searchFilter.isIncludeForSale

        // Commingling is sent only for searches without rentals or recently sold whose filter
        // category is not ALL. This checks the filter's own category, not the input category
        // mapped above.
        val enableCommingling: Boolean? = if (!propertySearchApiInput.searchFilter.isIncludeRentals && !propertySearchApiInput.searchFilter.isIncludeRecentlySold && propertySearchApiInput.searchFilter.listingCategoryFilter != com.galvedex.android.data.ListingCategoryFilter.ALL) {
            propertySearchApiInput.enableCommingling
        } else {
            null
        }

        // The school goes out through schoolIds.
        val searchSchoolId = if (singleSchoolID != null) {
            // The round trip through a string yields the same Int.
            singleSchoolID.toString().toInt()
        } else {
            null
        }

        val ascendingForFlashMobApi = propertySearchApiInput.serverSortOrder.isAscendingForFlashMobApi

        // Every field is filled from the values above. Serialization uses a generated adapter over
        // a Moshi instance that is built anew on each call.
        return SearchRequestParameters(
            amenitiesFilters = amenitiesFilter,
            basementStatuses = isBasementFinished,
            bathroomsRange = bathrooms,
            bedroomsRange = bedrooms,
            daysOnZillowRange = daysOnZillow,
            excludeFilter = searchFilter.excludeFilterString(),
            hoaFilters = hoaFilters,
            homeStatuses = saleStatus,
            homeTypes = homeTypes,
            keywords = searchTerm,
            livingAreaSqftRange = squareFeet,
            lotSizeSqftRange = lotSize,
            monthlyCostFilter = monthlyCostFilter,
            monthlyPaymentRange = monthlyPriceRange,
            paging = paginationParams,
            priceRange = priceRange,
            regionParameters = regionParams,
            rentalAvailabilityDate = moveInDate,
            excludeNullRentalAvailabilityDates = excludeNullMoveInDate,
            satelliteViewFilters = satelliteViewFilters,
            returnFlags = null,
            schoolDistrictIds = singleSchoolDistrictId,
            showOnlyFilter = onlyFilters,
            sortOrder = serverSortOrder,
            sortAscending = ascendingForFlashMobApi,
            subscriptionId = if (isEncodedId) { null } else { subscriptionIdValue },
            encodedSeid = if (isEncodedId) { subscriptionIdValue } else { null },
            viewTypesFilter = viewTypes,
            yearBuiltRange = yearBuilt,
            supplementResultsWithOffMarket = viewZestimate,
            homeDetailsUriParameters = homeXUriParameters,
            userLocation = currentLocation,
            listingCategoryFilter = listingCategoryFilter,
            debugRequest = debugRulesFilter,
            filterHiddenHomes = hiddenHomesFlag,
            commuteTimeFilter = commuteFilter,
            showAllFirstPartyPhotos = propertySearchApiInput.showAllFirstPartyPhotos,
            photoTreatments = propertySearchApiInput.photoTreatments,
            includeRoomForRent = roomsOnly,
            includeOnlyShowcaseListings = showcaseOnly,
            includeUngroupedCount = propertySearchApiInput.isIncludeUngroupedCount,
            includeFlexField = propertySearchApiInput.includeFlexField,
            zoomLevel = zoomLevel,
            enableCommingling = enableCommingling,
            schoolIds = if (searchSchoolId != null) listOf(searchSchoolId) else null,
            histograms = propertySearchApiInput.histograms,
            includeFractionalBath = propertySearchApiInput.includeFractionalBath,
            enableRestrictedListings = propertySearchApiInput.enableRestrictedListings,
            includeTotalMonthlyPrice = propertySearchApiInput.includeTotalMonthlyPrice
        ).let { SearchRequestParametersJsonAdapter(WebServiceModule().provideMoshi()).toJson(it) }
    }

    /**
     * A null range or 0..0 gives no field, and otherwise each zero end is dropped. For example,
     * 100000..0 gives min 100000 and no max, and 0..500000 gives no min and max 500000.
     */
    private fun minMaxField(integerRange: IntegerRange?): MinMaxField<Int>? = if (integerRange == null || (integerRange.max == 0 && integerRange.min == 0)) {
        null
    } else {
        MinMaxField(
            min = integerRange.min.takeIf { it != 0 },
            max = integerRange.max.takeIf { it != 0 }
        )
    }

    /**
     * Returns the filter's status server values without the zestimate, pending and ABO statuses.
     * The caller appends these to its status list.
     */
    private fun getSaleStatus(filter: HomeSearchFilter): MutableSet<String> {
        val saleStatus = filter.saleStatusFilter.getSaleStatusServerValues()
        // Drop zestimate, pending and ABO statuses
        saleStatus.remove(SaleStatus.ZESTIMATE.serverValue)
        saleStatus.remove(SaleStatus.PENDING.serverValue)
        saleStatus.remove(SaleStatus.ABO.serverValue)
        return saleStatus
    }

    /**
     * The range is sent when it is non-null, not 0..0, and at least one end is within 1600..2050.
     * Each end is kept only if it is nonzero and in range. For example, 1500..1990 gives only max
     * 1990, and 1500..3000 gives null.
     */
    private fun getYearBuiltRange(integerRange: IntegerRange?): MinMaxField<Int>? {
        val valid = integerRange != null && (integerRange.max != 0 || integerRange.min != 0) && (!isOutOfYearBuiltRange(integerRange.min) || !isOutOfYearBuiltRange(integerRange.max))
        return if (valid) {
            MinMaxField(
                min = integerRange?.min.takeIf { it != 0 && !isOutOfYearBuiltRange(it!!) },
                max = integerRange?.max.takeIf { it != 0 && !isOutOfYearBuiltRange(it!!) }
            )
        } else {
            null
        }
    }
}

/**
 * A null id counts as not encoded.
 */
private fun isEncodedID(id: String?) = id?.let { !it.startsWith("1-s-") } ?: false

/**
 * Both limits are inclusive, so 1600 and 2050 are valid years.
 */
private fun isOutOfYearBuiltRange(value: Int): Boolean = value < 1600 || value > 2050
