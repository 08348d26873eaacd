/*
 * Turns a property search input (a home search filter plus paging, map, sort and display options)
 * into the JSON body of a search request. The public method reads the filter field by field and
 * maps each criterion to a nullable range, list or flag, using null where nothing is set. It then
 * puts them all into one SearchRequestParameters and serializes that with a generated Moshi
 * adapter. Private helpers zero-normalize integer ranges, drop four sale statuses, bound
 * year-built values and decide which field gets the subscription id. The class keeps no state, and
 * each call builds its own Moshi instance.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.HoaFilters
import com.galvedex.android.webservices.property.RegionId
import com.galvedex.android.webservices.property.RegionBoundaries
import com.galvedex.android.webservices.property.PagingParameters
import com.galvedex.android.webservices.property.MinMaxField
import com.galvedex.android.webservices.property.AmenitiesFilters
import com.galvedex.android.webservices.property.UserLocation
import com.squareup.moshi.Moshi
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api

class PropertySearchApiFilterConverter {
    fun convertFilterToPropertySearchApi(propertySearchApiInput: GetZRectResults2Api.PropertySearchApiInput): String {
        val filter = propertySearchApiInput.searchFilter
        val pageParams = propertySearchApiInput.pageParams

        var priceRange: MinMaxField<Int>? = null
        var monthlyRange: MinMaxField<Int>? = null
        // Only one of the two price ranges is sent, and isIncludeAnyFMR wins if both flags are
        // set; if neither is set, both stay null.
        if (filter.isIncludeAnyFMR) {
            priceRange = minMaxField(filter.priceRange)
        } else if (filter.isIncludeRentals) {
            monthlyRange = minMaxField(filter.monthlyPriceRange)
        }

        val listingTypes = ArrayList<String>()
        listingTypes.addAll(filter.listingTypeFilter.listingTypes)
        // The filter's listing types go first, then whatever sale statuses getSaleStatus leaves; a
        // value present in both sources appears twice.
        listingTypes.addAll(getSaleStatus(filter))

        // This is only ever true or null, so a false result from shouldAddZestimate is sent as
        // null.
        val zestimate = if (filter.shouldAddZestimate(true, filter.zoomLevel)) true else null
        val doNotShows = filter.excludeFilterString()

        // When every home type is included the field is null rather than a full list.
        val homeTypes = if (filter.homeTypeFilter.isIncludeAll(
                        filter.isIncludeOnlyRental)) {
            null
        } else {
            ArrayList<String>().apply {
                addAll(filter.homeTypeFilter.getHomeTypesForApi(
                        filter.isIncludeOnlyRental))
            }
        }

        // A -1 bound means no limit on that side, e.g. minBeds 2 and maxBeds -1 give
        // MinMaxField(2, null).
        val bedsField = if (filter.isBedroomsFilterSet) {
            MinMaxField(
                    if (filter.minBeds == -1) null else filter.minBeds,
                    if (filter.maxBeds == -1) null else filter.maxBeds)
        } else {
            null
        }
        // Only a lower bath bound is sent; a minimum below 1 means no bath range at all.
        val bathsField = if (filter.minBaths >= 1) {
            MinMaxField<Double>(filter.minBaths.toDouble(), null)
        } else {
            null
        }
        val sqft = minMaxField(filter.squareFeetRange)
        val lotSize = minMaxField(filter.lotSizeRange)
        val yearBuilt = getYearBuiltRange(filter.yearBuiltRange)
        // The 0 minimum always becomes null in minMaxField, so only the max is sent; a max of 0
        // yields null.
        val daysOnZillow = minMaxField(IntegerRange(0, filter.maxDaysOnZillow))
        val amenities = filter.rentalAmenities()
        val pets = filter.petsPolicySetForApi?.toList()
        // Keywords are comma-joined; an empty join becomes null and anything over 99 characters is
        // cut to its first 99.
        val searchQueryState = filter.keywordList.joinToString(",")
                .let {
                    if (it.isEmpty()) null
                    else if (it.length > 99) it.substring(0, 99)
                    else it
                }
        val filterStates = filter.showOnlyFiltersForApi()
        val hoaField = if (filter.hasMaxHoaFee()) {
            MinMaxField<Int>(null, filter.maxHoaFee)
        } else {
            null
        }
        // The no-HOA-data flag is sent only together with a max fee, never on its own.
        val hoaFilters = hoaField?.let { HoaFilters(filter.includeNoHoaData(), it) }
        val sortOrder = filter.serverSortOrderForApi(propertySearchApiInput.serverSortOrder)
        val basementStatus = filter.basementStatusForApi()
        val satelliteViewFilters = SatelliteViewFilters(
                propertySearchApiInput.satSize, propertySearchApiInput.satZoom.toInt(), propertySearchApiInput.svSize)
        // Arguments are positional: north-east longitude and latitude, then south-west latitude
        // and longitude.
        val boundaries = RegionBoundaries(filter.bounds.neCorner.longitude, filter.bounds.neCorner.latitude,
                filter.bounds.swCorner.latitude, filter.bounds.swCorner.longitude)
        val clipRegion = filter.clipRegionForApi()
        // A clip region gives "customPolygon", but when region params are included "standardId"
        // replaces it even if a clip region is also set.
        var mapBoundsType: String? = if (clipRegion != null) "customPolygon" else null
        val regionId = if (filter.includeRegionParamsInApi()) {
            mapBoundsType = "standardId"
            RegionId(filter.regionId.toString(), filter.regionType.regionTypeString)
        } else {
            null
        }
        val region = RegionParameters(boundaries, clipRegion, regionId, mapBoundsType)
        val paging = PagingParameters(pageParams.pageNum, pageParams.pageSize)
        val otherAmenities = filter.otherAmenitiesFilters()
        // The max end is 0, so only the minimum parking count is sent; a minimum of 0 makes the
        // whole field null.
        val parking = minMaxField(IntegerRange(filter.minParkingSpots, 0))
        val repmFilters = AmenitiesFilters(pets, otherAmenities, parking, amenities)
        val viewTypes = filter.viewTypeSetForApi?.toList()
        val listingParams = HomeDetailsUriParameters(
                propertySearchApiInput.showFactsAndFeatures, propertySearchApiInput.platform,
                propertySearchApiInput.googleMaps, propertySearchApiInput.streetView)
        val userLoc = propertySearchApiInput.currentLocation?.let {
            UserLocation(it.latitude, it.longitude)
        }
        // Maps the data-layer enum onto the request enum with the same three constants.
        val listingCategory = propertySearchApiInput.listingCategoryFilter?.let {
            when (it) {
                com.galvedex.android.data.ListingCategoryFilter.MLS -> ListingCategoryFilter.MLS
                com.galvedex.android.data.ListingCategoryFilter.NONMLS -> ListingCategoryFilter.NONMLS
                com.galvedex.android.data.ListingCategoryFilter.ALL -> ListingCategoryFilter.ALL
            }
        }
        // An id starting with "1-s-" goes out as subscriptionId, any other non-null id as
        // encodedSeid, and null leaves both null.
        val isEncodedId = isEncodedID(filter.subscriptionId)
        val subscriptionId = if (isEncodedId) null else filter.subscriptionId
        val encodedUserId = if (isEncodedId) filter.subscriptionId else null

        // schoolId is sent only when schools are shown and the id is positive; returnFlags is
        // always null.
        val requestParameters = SearchRequestParameters(
                amenitiesFilters = repmFilters,
                basementStatuses = basementStatus,
                bathroomsRange = bathsField,
                bedroomsRange = bedsField,
                daysOnZillowRange = daysOnZillow,
                excludeFilter = doNotShows,
                hoaFilters = hoaFilters,
                homeStatuses = listingTypes,
                homeTypes = homeTypes,
                keywords = searchQueryState,
                livingAreaSqftRange = sqft,
                lotSizeSqftRange = lotSize,
                monthlyPaymentRange = monthlyRange,
                paging = paging,
                priceRange = priceRange,
                regionParameters = region,
                returnFlags = null,
                satelliteViewFilters = satelliteViewFilters,
                schoolId = if (filter.showSchools && filter.schoolId > 0) filter.schoolId else null,
                showOnlyFilter = filterStates,
                sortAscending = propertySearchApiInput.serverSortOrder.isAscendingForFlashMobApi,
                sortOrder = sortOrder,
                subscriptionId = subscriptionId,
                encodedSeid = encodedUserId,
                viewTypesFilter = viewTypes,
                yearBuiltRange = yearBuilt,
                supplementResultsWithOffMarket = zestimate,
                homeDetailsUriParameters = listingParams,
                userLocation = userLoc,
                listingCategoryFilter = listingCategory
        )
        // The adapter is built directly with a fresh Moshi on every call rather than looked up
        // from it.
        val moshi: Moshi = WebServiceModule().provideMoshi()
        return SearchRequestParametersJsonAdapter(moshi).toJson(requestParameters)
    }

    /**
     * A null range, or one with both ends 0, gives null; otherwise each 0 end becomes null, e.g.
     * (0, 500000) gives (null, 500000).
     */
    private fun minMaxField(range: IntegerRange?): MinMaxField<Int>? = range?.let {
        if (it.max != 0 || it.min != 0)
            MinMaxField(
                    if (it.min == 0) null else it.min,
                    if (it.max == 0) null else it.max)
        else null
    }

    /**
     * The four removals act on the set object returned by saleStatusServerValues itself, and that
     * same set is returned.
     */
    private fun getSaleStatus(filter: HomeSearchFilter): Set<String> = filter.saleStatusFilter.saleStatusServerValues.also {
        it.remove(SaleStatus.MAKE_ME_MOVE.serverValue)
        it.remove(SaleStatus.ZESTIMATE.serverValue)
        it.remove(SaleStatus.PENDING.serverValue)
        it.remove(SaleStatus.ABO.serverValue)
    }

    /**
     * Ends that are 0 or outside 1600..2050 become null, and the field is null if both go. For
     * example, (0, 3000) gives null and (1990, 0) gives (1990, null).
     */
    private fun getYearBuiltRange(range: IntegerRange?): MinMaxField<Int>? = range?.let {
        if ((it.max == 0 && it.min == 0) || (it.min.isOutOfYearBuiltRange() && it.max.isOutOfYearBuiltRange())) {
            null
        } else {
            MinMaxField(
                    if (it.min == 0 || it.min.isOutOfYearBuiltRange()) null else it.min,
                    if (it.max == 0 || it.max.isOutOfYearBuiltRange()) null else it.max)
        }
    }

    private fun Int.isOutOfYearBuiltRange(): Boolean = this < 1600 || this > 2050
    /**
     * True for any non-null id that does not begin with "1-s-", so null counts as not encoded.
     */
    private fun isEncodedID(s: String?): Boolean = s != null && !s.startsWith("1-s-")
}
