/*
 * Extension functions on HomeSearchFilter clean a raw query string, compare the region maps of two
 * filters, build comma-joined region parameters, map basement choices to an analytics code, log
 * region-count errors, and decide whether one filter sets criteria that another does not match.
 * None of them keeps state; each reads only the filter or arguments it is given, and only the
 * query cleaner and the error logger send telemetry events. The HomeSearchFilterUtil object at the
 * end repeats the public functions as static methods for callers that name a holder class,
 * including Java callers.
 */
package com.galvedex.android.data

import com.galvedex.android.data.HomeSearchFilter.BasementType.FINISHED_BASEMENT
import com.galvedex.android.data.HomeSearchFilter.BasementType.UNFINISHED_BASEMENT
import com.galvedex.android.util.ZillowTelemetryUtil

//region Sanitize Text
fun String?.sanitizeHomeSearchFilterQuery(): String? {
    // A null receiver skips this block and falls through to return null.
    this?.let {
        if (contains("; ")) {
            // The whole query is logged before it is cut, so the telemetry event keeps every
            // segment.
            ZillowTelemetryUtil.logEvent("Invalid search query", mapOf("query" to this))
        }
        // Keeps only the first non-empty segment between "; " separators: "Seattle; Denver" gives
        // "Seattle", "; Denver" gives "Denver", and "; " gives null.
        return split("; ").firstOrNull { it.isNotEmpty() }
    }
    return null
}
//endregion

//region Invariant Fields
fun HomeSearchFilter.equalsOtherRegions(other: HomeSearchFilter?): Boolean =
    other?.let {
        // Maps of different sizes are never treated as equal, and equal sizes let the sum on the
        // last line be compared against this filter's size alone.
        if (regions.size == it.regions.size) {
            // Null region values are dropped here and are counted separately below by their keys.
            val regionIds1 = regions.values.mapNotNull { region -> region?.regionId }
            val regionIds2 = it.regions.values.mapNotNull { region -> region?.regionId }
            // Ids shared by both filters are counted once, so overlap shrinks this count.
            val totalDistinctRegionIds = (regionIds1.union(regionIds2)).distinct().size

            // Keys mapped to a null region are compared by key, since they have no id.
            val inferredRegions1 = regions.filter { region -> region.value == null }.map { region -> region.key }
            val inferredRegions2 = it.regions.filter { region -> region.value == null }.map { region -> region.key }
            val totalDistinctInferredRegions = (inferredRegions1.union(inferredRegions2)).distinct().size

            // For two regions with ids 10 and 20 against 10 and 20, the sum is 2 and matches the
            // size; against 10 and 30 it is 3 and the result is false.
            totalDistinctRegionIds + totalDistinctInferredRegions == regions.size
        } else {
            false
        }
    } ?: false
//endregion

//region APIs
fun HomeSearchFilter.getSaveSearchNotificationAPIRegionsParamString() =
    regions.values.mapNotNull { it?.toSaveSearchNotificationAPIParam() }.joinToString(",")

fun HomeSearchFilter.getMultiRegionIds(): String? {
    // An empty map or one with five or more regions yields no id string at all.
    if (regions.isEmpty() || regions.size >= 5) {
        return null
    }
    // Entries with a null region or a regionId of -1 are dropped, so ids 12, -1 and 34 give
    // "12,34"; if nothing is left, the empty join becomes null.
    return regions.values
        .filterNot { it?.regionId == -1 }
        .mapNotNull { it?.regionId }
        .joinToString(",")
        .takeIf { it.isNotEmpty() }
}
//endregion

//region Analytics
fun HomeSearchFilter.getGAAnalyticsValueForBasementType() = when {
    // The both-types case must come first, since either single check below would also match it.
    isBasementTypeEnabled(FINISHED_BASEMENT) && isBasementTypeEnabled(UNFINISHED_BASEMENT) -> 1 // both
    isBasementTypeEnabled(FINISHED_BASEMENT) -> 2
    isBasementTypeEnabled(UNFINISHED_BASEMENT) -> 3
    else -> 0 // none
}
//endregion

//region Errors
fun logInvalidRegionCountError(list: List<Any>, additionalInfo: HashMap<String, Any> = hashMapOf<String, Any>()) {
    // apply writes into the caller's own map, so a passed map keeps the added Count and Regions
    // entries, and any earlier values under those keys are replaced.
    val errorExtras = additionalInfo.apply {
        put("Count", list.size.toString())
        // Regions stores the list's toString form, so the logged text depends on how the elements
        // render themselves.
        put("Regions", list.toString())
    }

    ZillowTelemetryUtil.logEvent("Invalid Region Count", errorExtras)
}
//endregion

//region Comparisons
/**
 * Performing a deep comparison between 2 Home Search Filter objects.
 * @return true if:
 *  - Home Search Filter has defined featured parameter (only checked against featured parameters)
 */
fun HomeSearchFilter.hasConflictingFilterParams(otherFilter: HomeSearchFilter?) =
    if (otherFilter != null) {
        // The first matching branch returns true. Most branches are one-sided: they fire only when
        // this filter holds a value other than the one the branch skips (-1, 0, false, empty or
        // ANY) and the other differs, so minBeds 2 against 3 conflicts while minBeds -1 against 3
        // does not.
        when {
            minBeds != -1 && minBeds != otherFilter.minBeds -> true
            maxBeds != -1 && maxBeds != otherFilter.maxBeds -> true
            minBaths > 0f && minBaths != otherFilter.minBaths -> true
            // A flag that is true here but false in the other filter conflicts; false here never
            // does, whatever the other holds.
            isShowOnlyOpenHouse && !otherFilter.isShowOnlyOpenHouse -> true
            isShowOnlyPriceCuts && !otherFilter.isShowOnlyPriceCuts -> true
            squareFeetRange.min != 0 && squareFeetRange.min != otherFilter.squareFeetRange.min -> true
            squareFeetRange.max != 0 && squareFeetRange.max != otherFilter.squareFeetRange.max -> true
            yearBuiltRange.min != 0 && yearBuiltRange.min != otherFilter.yearBuiltRange.min -> true
            yearBuiltRange.max != 0 && yearBuiltRange.max != otherFilter.yearBuiltRange.max -> true
            lotSizeRange.min != 0 && lotSizeRange.min != otherFilter.lotSizeRange.min -> true
            lotSizeRange.max != 0 && lotSizeRange.max != otherFilter.lotSizeRange.max -> true
            priceRange.min != 0 && priceRange.min != otherFilter.priceRange.min -> true
            priceRange.max != 0 && priceRange.max != otherFilter.priceRange.max -> true
            maxDaysOnZillow != 0 && maxDaysOnZillow != otherFilter.maxDaysOnZillow -> true
            monthlyPriceRange.min != 0 && monthlyPriceRange.min != otherFilter.monthlyPriceRange.min -> true
            monthlyPriceRange.max != 0 && monthlyPriceRange.max != otherFilter.monthlyPriceRange.max -> true
            keywords.isNotEmpty() && keywords != otherFilter.keywords -> true
            hasPool && !otherFilter.hasPool -> true
            hasWaterfront && !otherFilter.hasWaterfront -> true
            hasWaterView && !otherFilter.hasWaterView -> true
            hasCityView && !otherFilter.hasCityView -> true
            hasMountainView && !otherFilter.hasMountainView -> true
            hasParkView && !otherFilter.hasParkView -> true
            hasAirConditioning && !otherFilter.hasAirConditioning -> true
            viewTypes.isNotEmpty() && viewTypes != otherFilter.viewTypes -> true
            parkingTypes.isNotEmpty() && parkingTypes != otherFilter.parkingTypes -> true
            minParkingSpots != 0 && minParkingSpots != otherFilter.minParkingSpots -> true
            hasGarage && !otherFilter.hasGarage -> true
            // Basement status counts only when this filter's value is not ANY and differs from the
            // other's.
            basementStatus != HomeSearchFilter.BasementStatus.ANY && basementStatus != otherFilter.basementStatus -> true
            isShowOnlyInUnitLaundry && !otherFilter.isShowOnlyInUnitLaundry -> true
            isShowOnlySingleStory && !otherFilter.isShowOnlySingleStory -> true
            isShowOnly3DHomes && !otherFilter.isShowOnly3DHomes -> true
            isShowOnlyZillowOwned && !otherFilter.isShowOnlyZillowOwned -> true
            isPriceChanged && !otherFilter.isPriceChanged -> true
            isShowOnlyOpenHouse && !otherFilter.isShowOnlyOpenHouse -> true
            showAcceptingBackupOffers && !otherFilter.showAcceptingBackupOffers -> true
            includeNoHoaData && !otherFilter.includeNoHoaData -> true
            maxHoaFee != 0 && maxHoaFee != otherFilter.maxHoaFee -> true
            // Home type is compared in both directions, so any difference conflicts even if only
            // the other filter changed it.
            homeTypeFilter != otherFilter.homeTypeFilter -> true
            // Senior community type is checked only when rentals are excluded and this filter's
            // type is not INCLUDE.
            !isIncludeRentals && seniorCommunityType != HomeSearchFilter.SeniorCommunityType.INCLUDE && seniorCommunityType != otherFilter.seniorCommunityType -> true
            isShowOnlyIncomeRestricted && !otherFilter.isShowOnlyIncomeRestricted -> true
            showPending && !otherFilter.showPending -> true
            isCatAllowed && !otherFilter.isCatAllowed -> true
            isSmallDogAllowed && !otherFilter.isSmallDogAllowed -> true
            isLargeDogAllowed && !otherFilter.isLargeDogAllowed -> true

            isListingCategoryChanged && !otherFilter.isListingCategoryChanged -> true
            // Sale statuses and listing types are compared in both directions through their server
            // values and type collections.
            saleStatusFilter.saleStatusServerValues != otherFilter.saleStatusFilter.saleStatusServerValues -> true
            listingTypeFilter.listingTypes != otherFilter.listingTypeFilter.listingTypes -> true

            // Rental Filters
            areUtilitiesIncluded != otherFilter.areUtilitiesIncluded -> true
            // These rental fields and the three helpers are also two-sided, so a value set only in
            // the other filter still conflicts.
            hasElevatorAccess != otherFilter.hasElevatorAccess -> true
            isShowOnlyAssignedParking != otherFilter.isShowOnlyAssignedParking -> true
            hasDifferentDisabledAccess(otherFilter) -> true
            hasDifferentApartmentCommunity(otherFilter) -> true
            hasDifferentIsFurnished(otherFilter) -> true

            else -> false
        }
    } else false

/**
 * Two-sided disabled-access comparison used by the rental branch above.
 */
private fun HomeSearchFilter.hasDifferentDisabledAccess(otherFilter: HomeSearchFilter) =
    hasDisabledAccess != otherFilter.hasDisabledAccess

/**
 * Two-sided apartment-community comparison used by the rental branch above.
 */
private fun HomeSearchFilter.hasDifferentApartmentCommunity(otherFilter: HomeSearchFilter) =
    isShowOnlyApartmentCommunity != otherFilter.isShowOnlyApartmentCommunity

/**
 * Two-sided furnished comparison used by the rental branch above.
 */
private fun HomeSearchFilter.hasDifferentIsFurnished(otherFilter: HomeSearchFilter) =
    isFurnished != otherFilter.isFurnished

//endregion

/**
 * The functions above for the callers that name their holder, HomeSearchFilterUtil.x(filter, ...),
 * from Kotlin and Java.
 */
object HomeSearchFilterUtil {
    @JvmStatic
    fun equalsOtherRegions(filter: HomeSearchFilter, other: HomeSearchFilter?): Boolean = filter.equalsOtherRegions(other)

    @JvmStatic
    fun getSaveSearchNotificationAPIRegionsParamString(filter: HomeSearchFilter): String =
        filter.getSaveSearchNotificationAPIRegionsParamString()

    @JvmStatic
    fun getMultiRegionIds(filter: HomeSearchFilter): String? = filter.getMultiRegionIds()

    @JvmStatic
    fun getGAAnalyticsValueForBasementType(filter: HomeSearchFilter): Int = filter.getGAAnalyticsValueForBasementType()

    @JvmStatic
    @JvmOverloads
    fun logInvalidRegionCountError(list: List<Any>, additionalInfo: HashMap<String, Any> = hashMapOf<String, Any>()) =
        com.galvedex.android.data.logInvalidRegionCountError(list, additionalInfo)

    /**
     * A null otherFilter gives false, as the extension does.
     */
    @JvmStatic
    fun hasConflictingFilterParams(filter: HomeSearchFilter, otherFilter: HomeSearchFilter?): Boolean =
        filter.hasConflictingFilterParams(otherFilter)
}
