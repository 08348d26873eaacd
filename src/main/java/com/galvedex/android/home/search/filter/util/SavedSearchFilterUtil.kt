/*
 * Turns a HomeSearchFilter into saved-search query parameters. getFilterParams walks the filter's
 * fields in a fixed order, writes each field that applies into a mutable map through the UrlUtil
 * append helpers, and returns UrlUtil.parameterMapToString of that map. filterParamsMap exposes
 * the same entries as a map instead of a string. Several fields use -1 or -2 to mean unset. Many
 * parameters depend on whether the filter covers for-sale, rental or rental-only listings. The
 * three private helpers concatenate enum values for the pet, view and parking parameters.
 */
package com.galvedex.android.home.search.filter.util

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilter.EmailFrequency
import com.galvedex.android.data.getSaveSearchNotificationAPIRegionsParamString
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.UrlUtil
import com.galvedex.android.util.ZillowTelemetryUtil

/**
 * Each read allocates a new HashMap, lets getFilterParams fill it and discards the returned
 * string, so the map holds only the entries that one call wrote.
 */
val HomeSearchFilter.filterParamsMap: Map<String, String>
    get() = HashMap<String, String>().apply {
        getFilterParams(this)
    }

/**
 * Writes into the caller's map rather than into a copy, so any entries already in it are part of
 * the map handed to parameterMapToString; the default is a fresh HashMap. sortOrder is local and
 * starts at DEFAULT, so only the rental-only adjustment further down can change it.
 */
fun HomeSearchFilter.getFilterParams(parameterMap: MutableMap<String, String> = HashMap()): String {
    var sortOrder = ServerSortOrder.DEFAULT
    
    // Price bounds are written only when isIncludeAnyFMR or isIncludeRentals holds. With the
    // monthly mortgage filter on, lo/hi are replaced by the monthly cost payment bounds, the down
    // payment and the credit score.
    if (isIncludeAnyFMR || isIncludeRentals) {
        if (isUsingMonthlyMortgageFilter) {
            UrlUtil.appendIntegerFilterParam(
                    parameterMap,
                    "monthlyCostPaymentLow",
                    monthlyMortgagePriceRange.min,
                    true
            )
            UrlUtil.appendIntegerFilterParam(
                    parameterMap,
                    "monthlyCostPaymentHigh",
                    monthlyMortgagePriceRange.max,
                    true
            )
            UrlUtil.appendIntegerFilterParam(
                    parameterMap,
                    "monthlyCostDownPayment",
                    downPaymentAmount,
                    false
            )
            // The credit score is skipped when creditScore or its savedSearchParamValue is null.
            creditScore?.savedSearchParamValue?.let {
                UrlUtil.appendStringFilterParam(parameterMap, "monthlyCostCreditScore", it, false)
            }
        } else {
            UrlUtil.appendIntegerFilterParam(parameterMap, "lo", priceRange.min, true)
            UrlUtil.appendIntegerFilterParam(parameterMap, "hi", priceRange.max, true)
        }
    }
    
    if (isIncludeRentals) {
        UrlUtil.appendIntegerFilterParam(parameterMap, "ml", monthlyPriceRange.min, true)
        UrlUtil.appendIntegerFilterParam(parameterMap, "mh", monthlyPriceRange.max, true)
    }
    
    // fmr, pnd and abo are passed on every call, whatever the listing types; the sale status
    // string depends on listingTypeFilter as well as saleStatusFilter.
    UrlUtil.appendStringFilterParam(
            parameterMap,
            "fmr",
            saleStatusFilter.getSaleStatusFlagsString(listingTypeFilter),
            false
    )
    UrlUtil.appendBooleanFilterParam(parameterMap, "pnd", showPending)
    UrlUtil.appendBooleanFilterParam(parameterMap, "abo", showAcceptingBackupOffers)
    
    // st and ht are left out when their filter includes everything; the ht flags also depend on
    // whether the search is rental-only.
    if (!listingTypeFilter.isIncludeAll) {
        UrlUtil.appendStringFilterParam(
                parameterMap,
                "st",
                listingTypeFilter.listingTypeFlagsString,
                false
        )
    }
    
    if (!homeTypeFilter.isIncludeAll) {
        UrlUtil.appendStringFilterParam(
                parameterMap,
                "ht",
                homeTypeFilter.getHomeTypeFlagsString(isIncludeOnlyRental),
                false
        )
    }
    
    // -1 means an unset bedroom bound. If only the maximum is set, be is still written as -1 ahead
    // of beh. For example, minBeds -1 and maxBeds 3 give be=-1 and beh=3, while minBeds 2 and
    // maxBeds -1 give only be=2.
    if (isBedroomsFilterSet) {
        if (minBeds != -1) {
            UrlUtil.appendIntegerFilterParam(parameterMap, "be", minBeds, true)
        }
        
        if (maxBeds != -1) {
            if (minBeds == -1) {
                UrlUtil.appendIntegerFilterParam(
                        parameterMap,
                        "be",
                        -1,
                        true
                )
            }
            
            UrlUtil.appendIntegerFilterParam(parameterMap, "beh", maxBeds, true)
        }
    }
    
    UrlUtil.appendFloatFilterParam(parameterMap, "ba", minBaths, false)
    UrlUtil.appendIntegerFilterParam(parameterMap, "sfl", squareFeetRange.min, false)
    UrlUtil.appendIntegerFilterParam(parameterMap, "sfh", squareFeetRange.max, false)
    UrlUtil.appendIntegerFilterParam(parameterMap, "ll", lotSizeRange.min, false)
    UrlUtil.appendIntegerFilterParam(parameterMap, "lh", lotSizeRange.max, false)
    UrlUtil.appendIntegerFilterParam(parameterMap, "yl", yearBuiltRange.min, false)
    UrlUtil.appendIntegerFilterParam(parameterMap, "yh", yearBuiltRange.max, false)
    // The days-on-market limit is passed negated, so maxDaysOnZillow 7 is sent as -7.
    UrlUtil.appendIntegerFilterParam(parameterMap, "on", -maxDaysOnZillow, false)
    
    // The exclude-null-dates flag is only sent together with a move-in date; with no date it is
    // dropped even when excludeNullMoveInDates is true.
    moveInDateForAPI?.let {
        UrlUtil.appendStringFilterParam(parameterMap, "rentalAvailabilityDate", it, false)
        
        if (excludeNullMoveInDates) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "excludeNullRentalAvailabilityDates", true)
        }
    }
    
    if (petsPolicies.isNotEmpty()) {
        UrlUtil.appendStringFilterParam(parameterMap, "pet", getPetsPolicyParamString(petsPolicies), false)
    }
    
    if (isNoPetAllowed) {
        UrlUtil.appendBooleanFilterParam(parameterMap, "np", true)
    }
    
    // Keywords are joined with commas, so keywords a and b give a,b.
    if (keywords.isNotEmpty()) {
        UrlUtil.appendStringFilterParam(parameterMap, "kw", StringUtil.join(",", keywords), true)
    }
    
    // so collects one letter per toggle in a fixed order. Open house and price cuts count only
    // when for-sale listings are included, so both of them on a for-sale search give or. With no
    // toggle set, so is left out entirely.
    val so = StringBuilder()
    
    if (isShowOnlyOpenHouse && isIncludeForSale) {
        so.append("o")
    }
    
    if (isShowOnlyPriceCuts && isIncludeForSale) {
        so.append("r")
    }
    
    if (isShowOnlyZillowOwned) {
        so.append("z")
    }
    
    if (so.isNotEmpty()) {
        UrlUtil.appendStringFilterParam(parameterMap, "so", so.toString(), false)
    }
    
    // emailFreq is always written: INSTANT when email notification is on, NEVER otherwise.
    UrlUtil.appendStringFilterParam(
            parameterMap,
            "emailFreq",
            if (isEmailNotification) EmailFrequency.INSTANT.frequency else EmailFrequency.NEVER.frequency,
            true
    )
    
    if (isShowOnlySingleStory) {
        UrlUtil.appendBooleanFilterParam(parameterMap, "sing", true)
    }
    
    if (isShowOnly3DHomes) {
        UrlUtil.appendBooleanFilterParam(parameterMap, "vrModel", true)
    }
    
    // 3D tours need for-sale or rental listings to be included; single story and 3D homes have no
    // such condition.
    if (isShowOnly3DTours && (isIncludeForSale || isIncludeRentals)) {
        UrlUtil.appendBooleanFilterParam(parameterMap, "vrTour", true)
    }
    
    if (hasMaxHoaFee()) {
        UrlUtil.appendIntegerFilterParam(parameterMap, "hoa", maxHoaFee, true)
    }
    
    UrlUtil.appendBooleanFilterParam(parameterMap, "noHoa", includeNoHoaData)
    
    // A days-on-market sort is swapped for RENTAL_DAYS on rental-only searches. This must happen
    // before sort and asc are written below.
    if (this.isIncludeOnlyRental && sortOrder == ServerSortOrder.DAYS_ON_ZILLOW) {
        sortOrder = ServerSortOrder.RENTAL_DAYS
    }
    
    if (sortOrder != null) {
        UrlUtil.appendStringFilterParam(parameterMap, "sort", sortOrder.serverParameter, false)
        UrlUtil.appendBooleanFilterParam(parameterMap, "asc", sortOrder.isAscending)
    }
    
    // The amenity flags in this block are sent only for rental-only searches. Most write true when
    // their toggle is on. Entire place is the reverse: it is written as false, and only when
    // entirePlaceChecked is off.
    if (isIncludeOnlyRental) {
        if (isShowOnlyInUnitLaundry) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "laundry", true)
        }
        
        if (isShowOnlyAssignedParking) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "parking", true)
        }
        
        if (isShowOnlyIncomeRestricted) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "ic", true)
        }
        
        if (isShowOnlyApartmentCommunity) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "featured", true)
        }
        
        if (isShowOnlyApplicationAccepted) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "acceptsRentalApplications", true)
        }
        
        if (!entirePlaceChecked) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "isEntirePlaceForRent", false)
        }
        
        if (roomChecked) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "isRoomForRent", true)
        }
        
        if (hasElevatorAccess) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "elevatorAccessAvailable", true)
        }
        
        if (isFurnished) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "fur", true)
        }
        
        if (hasHighSpeedInternet) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "highSpeedInternetAvailable", true)
        }

        if (areUtilitiesIncluded) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "areUtilitiesIncluded", true)
        }
        
        if (hasHardwoodFloor) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "hasHardwoodFloor", true)
        }

        if (outdoorSpace) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "os", true)
        }
        
        if (hasDisabledAccess) {
            UrlUtil.appendBooleanFilterParam(parameterMap, "hasDisabledAccess", true)
        }
    }

    // enableschools is always written. School level, type, minimum rating and the unrated flag
    // need zoomLevel 8 or more, while fragments and the first school id are sent at any zoom.
    UrlUtil.appendBooleanFilterParam(parameterMap, "enableschools", showSchools)
    if (showSchools) {
        if (zoomLevel >= 8) {
            UrlUtil.appendStringFilterParam(
                    parameterMap,
                    "schoollevel",
                    StringUtil.join(",", schoolLevels),
                    false
            )
            UrlUtil.appendStringFilterParam(parameterMap, "schooltype", StringUtil.join(",", schoolTypes), false)
            UrlUtil.appendIntegerFilterParam(parameterMap, "schoolminrating", minSchoolRating, true)
            UrlUtil.appendBooleanFilterParam(parameterMap, "unratedschools", showUnratedSchools)
        }
        
        schoolFragmentIds?.let {
            if (it.isNotEmpty()) {
                UrlUtil.appendStringFilterParam(
                        parameterMap,
                        "schoolfragments",
                        UrlUtil.listArrayToString(schoolFragmentIds),
                        false
                )
            }
        }
        
        // -2 is the unset value for firstSchoolId, for schoolIds entries and for schoolDistrictId.
        if (firstSchoolId != -2) {
            UrlUtil.appendIntegerFilterParam(parameterMap, "schoolId", firstSchoolId, false)
        }
    }

    val type = regionType
    // A non-empty regions list wins. Otherwise regionId and regionType are sent only when
    // regionId, the type and its regionTypeId are all set. The local copy of regionType lets the
    // null check smart-cast.
    when {
        regions.isNotEmpty() -> {
            UrlUtil.appendStringFilterParam(
                    parameterMap, "regions",
                    getSaveSearchNotificationAPIRegionsParamString(), false
            )
        }
        regionId != -1 && type != null && type.regionTypeId != -1 -> {
            // region id and region type are set and the region type id is not -1
            UrlUtil.appendIntegerFilterParam(
                    parameterMap, "regionId",
                    regionId, false
            )
            type.regionTypeId?.let {
                UrlUtil.appendIntegerFilterParam(
                        parameterMap, "regionType",
                        it, false
                )
            }
        }
    }

    // prefer schoolIds over schoolDistrictId
    if (schoolIds.isNotEmpty() && schoolIds[0] != -2) {
        UrlUtil.appendStringFilterParam(parameterMap, "schoolId", schoolIds[0].toString(), false)
    }
    // The district id is used only when schoolIds is empty, so a list whose first entry is -2
    // sends neither a school id nor a district.
    if (schoolIds.isEmpty() && schoolDistrictId != -2) {
        UrlUtil.appendIntegerFilterParam(parameterMap, "schooldistrictId", schoolDistrictId, false)
    }

    // The loan term is sent only when positive; a null, zero or negative term leaves
    // monthlyCostLoanTerm out.
    loanTerm?.let {
            it.takeIf { it.toInt() > 0 }
        }?.let {
        UrlUtil.appendIntegerFilterParam(parameterMap, "monthlyCostLoanTerm", it.toInt(), false)
    }
    // The interest rate is likewise sent only when above 0.0, formatted through Double.toString,
    // so a rate of 6.5 is written as 6.5.
    interestRate?.let {
        it.takeIf { it.toDouble() > 0.0 }
    }?.let {
        UrlUtil.appendStringFilterParam(parameterMap, "monthlyCostInterestRate", it.toDouble().toString(), false)
    }

    UrlUtil.appendIntegerFilterParam(parameterMap, "ps", minParkingSpots, false)

    if (hasPool) {
        UrlUtil.appendBooleanFilterParam(parameterMap, "pool", true)
    }

    if (hasWaterfront) {
        UrlUtil.appendBooleanFilterParam(parameterMap, "wf", true)
    }

    if (hasAirConditioning) {
        UrlUtil.appendBooleanFilterParam(parameterMap, "ac", hasAirConditioning)
    }

    if (viewTypes.isNotEmpty()) {
        UrlUtil.appendStringFilterParam(parameterMap, "view", getViewTypeParamString(viewTypes), false)
    }

    // Parking types and the senior community filter apply only to searches that are not
    // rental-only; the senior community value is also skipped when it is INCLUDE.
    if (parkingTypes.isNotEmpty() && !isIncludeOnlyRental) {
        UrlUtil.appendStringFilterParam(
                parameterMap,
                "pt",
                getParkingTypeParamString(parkingTypes),
                false
        )
    }

    // bs is omitted when the basement status derived from the basement types is ANY.
    val basementStatus = basementStatusFromBasementTypes
    if (basementStatus != HomeSearchFilter.BasementStatus.ANY) {
        UrlUtil.appendStringFilterParam(parameterMap, "bs", basementStatus.value, false)
    }

    if (!isIncludeOnlyRental && seniorCommunityType != HomeSearchFilter.SeniorCommunityType.INCLUDE) {
        UrlUtil.appendStringFilterParam(parameterMap, "seniorCommunity", seniorCommunityType.value, false)
    }

    // Commute parameters require hasValidCommuteFilterParams(true). Inside this block each null
    // piece is skipped on its own, and the destination coordinates are written as strings.
    if (hasValidCommuteFilterParams(true)) {
        commuteTravelMode?.let {
            UrlUtil.appendStringFilterParam(parameterMap, "commuteMode", it.value, false)
        }

        commuteTimeOfDay?.let {
            UrlUtil.appendStringFilterParam(parameterMap, "commuteTimeOfDay", it.value, false)
        }

        maxCommuteTime?.let {
            UrlUtil.appendIntegerFilterParam(parameterMap, "maxCommuteTimeInMin", it.toInt(), false)
        }

        commuteLocation?.let {
            UrlUtil.appendStringFilterParam(parameterMap, "commuteDest", it.address, false)
            UrlUtil.appendStringFilterParam(parameterMap, "destinationLat", "" + it.zGeoPoint.latitude, false)
            UrlUtil.appendStringFilterParam(parameterMap, "destinationLng", "" + it.zGeoPoint.longitude, false)
        }
    }

    // A relevance sort together with a sale status string containing r is only logged as an
    // exception through ZillowTelemetryUtil; the method still carries on and returns the
    // parameters.
    if (sortOrder == ServerSortOrder.RELEVANCE) {
        val statusFlagsString = saleStatusFilter.getSaleStatusFlagsString(listingTypeFilter)

        if (statusFlagsString.contains("r")) {
            ZillowTelemetryUtil.logException(
                    IllegalArgumentException("Filter cannot have relevancy sort and recently sold sale type")
            )
        }
    }

    if (shortTermLease) {
        UrlUtil.appendBooleanFilterParam(parameterMap, "stl", true)
    }

    if (instantTourAvailable) {
        UrlUtil.appendBooleanFilterParam(parameterMap, "ita", true)
    }

    return UrlUtil.parameterMapToString(parameterMap)
}

/**
 * Concatenates the policy values with no separator, in the set's iteration order, and skips any
 * null value; an empty set would give an empty string, which the caller avoids with its isNotEmpty
 * check.
 */
private fun getPetsPolicyParamString(petsPolicies: Set<HomeSearchFilter.NewPetsPolicy>): String {
    val petsPolicyParam=  StringBuilder()
    petsPolicies.forEach {
        if (it.value != null) {
            petsPolicyParam.append(it.value)
        }
    }
    return petsPolicyParam.toString()
}

/**
 * Concatenates view type values the same way as the pet helper, but without a null check.
 */
private fun getViewTypeParamString(viewTypes: Set<HomeSearchFilter.ViewType>): String {
    val viewTypeParam=  StringBuilder()
    viewTypes.forEach {
        viewTypeParam.append(it.value)
    }
    return viewTypeParam.toString()
}

/**
 * Concatenates parking type values the same way; the caller reaches it only for searches that are
 * not rental-only.
 */
private fun getParkingTypeParamString(parkingTypes: Set<HomeSearchFilter.ParkingType>): String {
    val parkingTypeParam=  StringBuilder()
    parkingTypes.forEach {
        parkingTypeParam.append(it.value)
    }
    return parkingTypeParam.toString()
}
