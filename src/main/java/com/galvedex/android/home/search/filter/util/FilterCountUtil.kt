/*
 * Counts how many search filter settings differ from their unset state, giving one number for the
 * filter as a whole. The extension adds up five separate tallies built from boolean flags,
 * sentinel comparisons and list sizes. It only reads the filter, so it can be called at any time
 * and in any order.
 */
package com.galvedex.android.home.search.filter.util

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.IntegerRange

/**
 * Most settings add at most one, but list-valued settings add their size. For example, two pet
 * policies plus in-unit laundry on a rental-only filter contribute 2 + 1 to the count.
 */
fun HomeSearchFilter.getFilterChangeCount(): Int {
    var count = 0

    var priceFilterCount = 0

    if (showSchools) {
        count++
    }

    // -1 marks an unset bed bound, so a minimum alone counts once, and a minimum with a maximum
    // also counts only once.
    if (minBeds != -1 || maxBeds != -1) {
        priceFilterCount++
    }
    // A minimum of zero baths means no bath filter.
    if (minBaths != 0.0f) {
        priceFilterCount++
    }
    if (isIncludeForSale) {
        if (isShowOnlyOpenHouse) {
            priceFilterCount++
        }
        if (isShowOnlyPriceCuts) {
            priceFilterCount++
        }
        if (isShowOnlyShowcaseListings) {
            priceFilterCount++
        }
    }
    // These rental fields count only when the search is restricted to rentals, so rental settings
    // left on a for-sale search add nothing.
    if (isIncludeOnlyRental) {
        priceFilterCount += petsPolicies.size
        if (isShowOnlyAssignedParking) {
            priceFilterCount++
        }
        if (isShowOnlyInUnitLaundry) {
            priceFilterCount++
        }
        if (isShowOnlyIncomeRestricted) {
            priceFilterCount++
        }
        if (isShowOnlyHousingConnectorHomes) {
            priceFilterCount++
        }
        if (isShowOnlyApartmentCommunity) {
            priceFilterCount++
        }
        if (isShowOnlyApplicationAccepted) {
            priceFilterCount++
        }
        if (moveInDate != null) {
            priceFilterCount++
        }
        // Adds one whenever the place type differs from entire place only: entire place unchecked,
        // room checked, or both.
        if (!entirePlaceChecked || roomChecked) {
            priceFilterCount++
        }
        if (isNoPetAllowed) {
            priceFilterCount++
        }
    }
    // HOA fee, parking spots and parking types count for every search that is not rental-only.
    if (!isIncludeOnlyRental) {
        if (maxHoaFee != -1) {
            priceFilterCount++
        }
        if (minParkingSpots != 0) {
            priceFilterCount++
        }
        priceFilterCount += parkingTypes.size
    }

    if (isIncludeForSale || isIncludeRentals) {
        // The 3D homes and 3D tours flags share a single count.
        if (isShowOnly3DHomes || isShowOnly3DTours) {
            priceFilterCount++
        }
    }

    // A range counts when it is not equal to a default-constructed IntegerRange.
    if (squareFeetRange != IntegerRange()) {
        priceFilterCount++
    }
    if (yearBuiltRange != IntegerRange()) {
        priceFilterCount++
    }
    if (lotSizeRange != IntegerRange()) {
        priceFilterCount++
    }
    if (maxDaysOnZillow != 0) {
        priceFilterCount++
    }

    var renderCount = 0
    if (keywords.isNotEmpty()) {
        ++renderCount
    }
    if (hasPool) {
        ++renderCount
    }
    if (hasWaterfront) {
        ++renderCount
    }
    if (hasAirConditioning) {
        ++renderCount
    }
    renderCount += viewTypes.size
    if (basementStatus != HomeSearchFilter.BasementStatus.ANY) {
        ++renderCount
    }
    if (isShowOnlySingleStory) {
        ++renderCount
    }
    if (isShowOnlyZillowOwned) {
        ++renderCount
    }

    var activeSearchCount = 0
    if (isPriceChanged) {
        ++activeSearchCount
    }
    if (isListingCategoryChanged) {
        ++activeSearchCount
    }
    if (isListingTypeChangedWithPreMarketOff) {
        ++activeSearchCount
    }
    if (isHomeTypeChanged) {
        ++activeSearchCount
    }
    // Senior community handling counts when it is set to anything other than INCLUDE.
    if (seniorCommunityType != HomeSearchFilter.SeniorCommunityType.INCLUDE) {
        ++activeSearchCount
    }
    if (hasValidCommuteFilterParams(true)) {
        ++activeSearchCount
    }

    var amenitiesCount = 0
    if (hasElevatorAccess) {
        ++amenitiesCount
    }
    if (isFurnished) {
        ++amenitiesCount
    }
    if (hasHardwoodFloor) {
        ++amenitiesCount
    }
    if (hasDisabledAccess) {
        ++amenitiesCount
    }
    if (areUtilitiesIncluded) {
        ++amenitiesCount
    }
    if (hasHighSpeedInternet) {
        ++amenitiesCount
    }
    if (outdoorSpace) {
        ++amenitiesCount
    }
    if (shortTermLease) {
        ++amenitiesCount
    }
    if (instantTourAvailable) {
        ++amenitiesCount
    }

    // Only the sum is returned; the separate tallies are not exposed.
    return count + priceFilterCount + renderCount + activeSearchCount + amenitiesCount
}
