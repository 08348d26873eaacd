package com.galvedex.android.onboarding.domain.savedsearch.util

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoRect
import kotlin.math.roundToInt

/**
 * Creates a [HomeSearchFilter] configured for the given [OnboardingListingType].
 *
 * - Buy/Sell/LookAround: FOR_SALE enabled with MLS listing category
 * - Rent: RENTAL sale status with ALL listing category
 */
fun createFilterByListingType(listingType: OnboardingListingType): HomeSearchFilter {
    val filter = HomeSearchFilter().apply {
        // Clear every status and listing type first so only those enabled in the branch below
        // apply.
        saleStatusFilter.setSaleStatusNone()
        listingTypeFilter.setListingTypeNone()
        zoomLevel = 10
    }
    return when (listingType) {
        OnboardingListingType.Buy, OnboardingListingType.Sell, OnboardingListingType.LookAround -> {
            filter.forSaleEnabled = true
            filter.listingCategoryFilter = ListingCategoryFilter.MLS
            filter
        }
        OnboardingListingType.Rent -> {
            filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL, true)
            filter.listingCategoryFilter = ListingCategoryFilter.ALL
            filter
        }
    }
}

/**
 * Adds location data to the filter: region, bounds and description when the
 * location has a valid region, otherwise bounds only.
 */
fun HomeSearchFilter.addLocationDataToFilter(locationData: LocationData): HomeSearchFilter {
    // Without a valid region and a non-null region type, only the bounds are replaced, and region
    // and description keep their earlier values.
    return if (!LocationData.hasValidRegion(locationData) || locationData.regionType == null) {
        setBounds(locationData.geoRect)
        this
    } else {
        addRegion(locationData.name, locationData.regionId, locationData.regionType)
        setRegion(locationData.regionId, locationData.regionType)
        setBoundsWithoutClearingRegion(locationData.geoRect)
        setDescription(locationData.name)
        this
    }
}

/**
 * Sets region to -1 and uses bounds for current location.
 */
fun HomeSearchFilter.addCurrentLocationDataToFilter(locationData: LocationData): HomeSearchFilter {
    // Region -1 clears any region so the search uses bounds, and with no geoPoint the earlier
    // bounds stay.
    setRegion(-1, null)
    locationData.geoPoint?.let { geoPoint ->
        setBounds(ZGeoRect(geoPoint, 100_000, 100_000))
    }
    setDescription(locationData.name)
    return this
}

/**
 * Resets price range to default.
 */
fun HomeSearchFilter.resetPriceRange(): HomeSearchFilter {
    priceRange = IntegerRange()
    monthlyPriceRange = IntegerRange()
    monthlyMortgagePriceRange = IntegerRange()
    return this
}

/**
 * Sets price range on the filter based on listing type.
 * For Buy/LookAround, also derives a monthly mortgage range; for Rent, sets the
 * monthly ranges directly; Sell leaves the filter unchanged.
 */
fun HomeSearchFilter.setPriceRangeToFilter(
    newPriceRange: IntegerRange,
    listingType: OnboardingListingType,
): HomeSearchFilter {
    return when (listingType) {
        OnboardingListingType.Buy, OnboardingListingType.LookAround -> {
            priceRange = newPriceRange
            monthlyMortgagePriceRange = calculateRentRange(newPriceRange)
            this
        }
        // Sell keeps every price field as it was.
        OnboardingListingType.Sell -> {
            this
        }
        OnboardingListingType.Rent -> {
            monthlyPriceRange = newPriceRange
            // Rent uses the same range for both monthly fields and leaves priceRange untouched.
            monthlyMortgagePriceRange = newPriceRange
            this
        }
    }
}

/**
 * Resets all bedroom range properties to default (-1).
 */
fun HomeSearchFilter.resetBedroomsRange(): HomeSearchFilter {
    minBeds = -1
    maxBeds = -1
    return this
}

/**
 * Updates all bedroom range properties on the filter.
 */
fun HomeSearchFilter.updateBedroomsFilter(
    newBedroomsRange: IntegerRange,
): HomeSearchFilter {
    // Reset first so a bound of zero or below leaves -1 rather than an earlier value, so range
    // 0..3 gives minBeds -1 and maxBeds 3.
    resetBedroomsRange()
    newBedroomsRange.min.toInt().takeIf { it > 0 }?.let { minBeds = it }
    newBedroomsRange.max.takeIf { it > 0 }?.let { maxBeds = it }
    return this
}

fun HomeSearchFilter.setDescription(locationDescription: String): HomeSearchFilter {
    description = locationDescription
    return this
}

private fun calculateRentRange(priceRange: IntegerRange): IntegerRange {
    // Each bound is divided by 200 to get a monthly figure, so a max of 450_000 becomes 2_250.
    val maxValue = (priceRange.max.toDouble() / 200).roundToInt()
    val minValue = (priceRange.min.toDouble() / 200).roundToInt()
    return IntegerRange(minValue, maxValue)
}
