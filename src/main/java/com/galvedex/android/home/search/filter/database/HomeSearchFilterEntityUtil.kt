/*
 * Converts between the stored HomeSearchFilterEntity and the in-memory HomeSearchFilter in both
 * directions, using two extension functions. toFilter builds a new filter, copies the plain fields
 * across, and rebuilds each grouped choice: home types, listing types, sale statuses, school
 * levels and types, and basement options. It does this by first clearing the group and then
 * switching on only the options the entity stores as true. toEntity flattens the same groups back
 * into one boolean per option and passes every value to the entity constructor. Nullable values
 * are turned into storable ones on the way out: a null subscription id becomes the text NULL, a
 * missing debug filter becomes disabled with no rules, and null toggles become false.
 */
package com.galvedex.android.home.search.filter.database

import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.DebugRulesFilter
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SchoolInfo

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Rebuilds a HomeSearchFilter from the row's columns. Every grouped selection is reset before it
 * is filled, so defaults set by the HomeSearchFilter constructor cannot mix with the stored
 * choices.
 */
fun HomeSearchFilterEntity.toFilter(): HomeSearchFilter {
    val filter = HomeSearchFilter()
    // Reverses the sentinel written by toEntity, which stores a null id as the text NULL. A stored
    // value of exactly NULL therefore always reads back as null.
    filter.subscriptionId = if (subscriptionId == "NULL") null else subscriptionId
    filter.description = description
    filter.isEmailNotification = isEmailNotification

    filter.staticMapURL = staticMapURL
    filter.nlsQuery = nlsQuery
    filter.searchTypeText = searchTypeText

    // The debug filter exists only when it is enabled or has rules. A row saved from a filter with
    // no debug filter holds false and an empty set, so it loads back as null. A row with debugging
    // off but with rules still gets a DebugRulesFilter, so those rules are kept.
    val debugRulesFilter =
        if (!isDebugEnabled && debugRules.isEmpty()) {
            null
        } else {
            DebugRulesFilter().apply {
                this.isEnabled = isDebugEnabled

                // Replaces, rather than adds to, whatever rules the new DebugRulesFilter starts
                // with, so the result matches the stored set exactly.
                this.rules.clear()
                this.rules.addAll(debugRules)
            }
        }

    filter.debugRulesFilter = debugRulesFilter

    filter.setBounds(bounds)
    filter.viewLatitudeDelta = viewLatitudeDelta
    filter.zoomLevel = zoomLevel
    filter.regionsBounds = regionsBounds
    filter.regionLabel = regionLabel
    filter.regionId = regionId
    filter.regionType = regionType
    // Empties the filter's own region map before copying, so only the stored entries remain.
    // toEntity writes a copy made with toMap, so the entity does not share this map.
    filter.regions.clear()
    filter.regions.putAll(regions)

    filter.clipRegion = clipRegion
    filter.schoolClipRegion = schoolClipRegion
    filter.commutePolygon = commutePolygon

    filter.priceRange = priceRange
    filter.monthlyPriceRange = monthlyPriceRange
    filter.monthlyMortgagePriceRange = monthlyMortgagePriceRange
    // The entity column enableMonthlyMortgageFilter maps onto isUsingMonthlyMortgageFilter. On
    // save, a null value is stored as false.
    filter.isUsingMonthlyMortgageFilter = enableMonthlyMortgageFilter
    filter.downPaymentAmount = downPaymentAmount
    filter.creditScore = creditScore
    filter.interestRate = interestRate
    filter.loanTerm = loanTerm

    filter.maxHoaFee = maxHoaFee
    filter.includeNoHoaData = includeNoHoaData

    filter.minBeds = minBeds
    filter.maxBeds = maxBeds
    filter.minBaths = minBaths
    val homeTypeFilter = filter.homeTypeFilter
    with(homeTypeFilter) {
        // Clears every home type first; each stored flag then turns its type on or leaves it off.
        // For example, with only showCondosAndCoops true, CONDO_COOP ends up as the only included
        // type.
        setHomeTypeNone()
        setHomeType(HomeInfo.HomeType.SINGLE_FAMILY, showSingleFamilyHomes)
        setHomeType(HomeInfo.HomeType.LOT_LAND, showLotsLand)
        setHomeType(HomeInfo.HomeType.TOWNHOUSE, showTownhomes)
        setHomeType(HomeInfo.HomeType.APARTMENT, showApartments)
        setHomeType(HomeInfo.HomeType.CONDO_COOP, showCondosAndCoops)
        setHomeType(HomeInfo.HomeType.MULTI_FAMILY, showMultiFamilyHomes)
        setHomeType(HomeInfo.HomeType.MANUFACTURED, showManufacturedHomes)
        setHomeType(HomeInfo.HomeType.OTHER, showOtherHomeTypes)
    }
    filter.setSquareFeetRange(squareFeetRange)
    filter.setLotSizeRange(lotSizeRange)
    filter.yearBuiltRange = yearBuiltRange

    filter.maxDaysOnZillow = maxDaysOnZillow

    filter.entirePlaceChecked = entirePlaceChecked
    filter.setRoomChecked(roomChecked)
    // The stored text must match yyyy-MM-dd, or LocalDate.parse throws DateTimeParseException. A
    // null column leaves moveInDate null.
    filter.moveInDate =
        moveInDateForAPI
            ?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd")) }
    filter.setExcludeNullMoveInDates(excludeNullMoveInDates)

    filter.hasPool = hasPool
    filter.hasWaterfront = hasWaterfront
    filter.hasAirConditioning = hasAirConditioning
    filter.isCatAllowed = allowAllowCats
    filter.isSmallDogAllowed = allowSmallDogs
    filter.isLargeDogAllowed = allowLargeDogs
    filter.isNoPetAllowed = noPetsAllowed
    filter.isShowOnlyAssignedParking = isShowOnlyAssignedParking
    filter.isShowOnlyInUnitLaundry = isShowOnlyInUnitLaundry
    filter.isShowOnlyHousingConnectorHomes = isShowOnlyHousingConnectorHomes
    filter.isShowOnlyIncomeRestricted = isShowOnlyIncomeRestricted
    filter.isShowOnlyApartmentCommunity = isShowOnlyApartmentCommunity
    filter.isShowOnlyApplicationAccepted = isShowOnlyApplicationAccepted
    filter.hasElevatorAccess = hasElevatorAccess
    filter.hasHighSpeedInternet = hasHighSpeedInternet
    filter.isFurnished = isFurnished
    filter.areUtilitiesIncluded = areUtilitiesIncluded
    filter.outdoorSpace = outdoorSpace
    filter.hasHardwoodFloor = hasHardwoodFloor
    filter.hasDisabledAccess = hasDisabledAccess
    filter.shortTermLease = shortTermLease
    filter.instantTourAvailable = instantTourAvailable

    filter.minParkingSpots = minParkingSpots
    filter.hasGarage = hasGarage
    filter.isShowOnlySingleStory = isShowOnlySingleStory
    // Folds the two basement flags into one status. Both true gives HAS_BASEMENT, only unfinished
    // gives UNFINISHED_BASEMENT_ONLY, only finished gives FINISHED_BASEMENT_ONLY, and neither
    // gives ANY.
    filter.setBasementStatus(
        if (hasUnfinishedBasement && hasFinishedBasement) {
            HomeSearchFilter.BasementStatus.HAS_BASEMENT
        } else if (hasUnfinishedBasement) {
            HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY
        } else if (hasFinishedBasement) {
            HomeSearchFilter.BasementStatus.FINISHED_BASEMENT_ONLY
        } else {
            HomeSearchFilter.BasementStatus.ANY
        }
    )

    // Sets each basement type from its own column, separately from the combined status above. The
    // finished and unfinished flags are used both here and in that status.
    with(filter) {
        setBasementType(HomeSearchFilter.BasementType.HAS_BASEMENT, mustHaveBasement)
        setBasementType(HomeSearchFilter.BasementType.FINISHED_BASEMENT, hasFinishedBasement)
        setBasementType(HomeSearchFilter.BasementType.PARTIAL_BASEMENT, hasPartialBasement)
        setBasementType(HomeSearchFilter.BasementType.UNFINISHED_BASEMENT, hasUnfinishedBasement)
    }

    // Resets the sale statuses and then turns on each stored one. An empty stored collection
    // therefore leaves no status selected, and duplicates simply set the same status twice.
    filter.saleStatusFilter.setSaleStatusNone()
    saleStatuses.forEach { filter.saleStatusFilter.setSaleStatus(it, true) }
    filter.listingCategoryFilter = listingCategory

    // Same reset-then-set pattern as home types. toEntity reads each listing type back with
    // includesAnyOf on a single type, which turns the group back into seven separate flags.
    val listingTypeFilter = filter.listingTypeFilter
    with(listingTypeFilter) {
        setListingTypeNone()
        setListingType(HomeInfo.ListingType.FSBA, showAgentListings)
        setListingType(HomeInfo.ListingType.FSBO, showOwnerListings)
        setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, showNewConstructions)
        setListingType(HomeInfo.ListingType.FORECLOSURE, showForeclosures)
        setListingType(HomeInfo.ListingType.AUCTION, showAuctions)
        setListingType(HomeInfo.ListingType.COMING_SOON, showComingSoonListings)
        setListingType(HomeInfo.ListingType.OTHER, showOtherListingTypes)
    }
    filter.isShowOnlyPriceCuts = isShowOnlyPriceCuts
    filter.isShowOnlyOpenHouse = isShowOnlyOpenHouse
    filter.setShowOnly3DHomes(enableShowOnly3DHomes)
    filter.isShowOnly3DTours = isShowOnly3DTours
    filter.isShowOnlyShowcaseListings = isShowOnlyShowcaseListings

    filter.showSchools = showSchools
    // Rebuilds the school level set from three flags in a fixed order. With all three false the
    // set stays empty; toEntity reads each level back with isSchoolLevelSelected.
    with(filter.schoolLevels) {
        clear()
        if (showElementarySchools) {
            add(SchoolInfo.SchoolLevel.ELEMENTARY)
        }

        if (showMiddleSchools) {
            add(SchoolInfo.SchoolLevel.MIDDLE)
        }

        if (showHighSchools) {
            add(SchoolInfo.SchoolLevel.HIGH)
        }
    }
    // Rebuilds the school type set from the public, private and charter flags in the same way as
    // the levels above.
    with(filter.schoolTypes) {
        clear()
        if (showPublicSchools) {
            add(SchoolInfo.SchoolType.PUBLIC)
        }

        if (showPrivateSchools) {
            add(SchoolInfo.SchoolType.PRIVATE)
        }

        if (showCharterSchools) {
            add(SchoolInfo.SchoolType.CHARTER)
        }
    }
    filter.minSchoolRating = minSchoolRating
    filter.setShowUnratedSchools(showUnratedSchools)
    filter.schoolName = schoolName
    filter.schoolClassification = schoolClassification
    filter.schoolIds = schoolIds
    filter.schoolDistrictId = schoolDistrictId

    filter.hasCityView = hasCityView
    filter.hasMountainView = hasMountainView
    filter.hasParkView = hasParkView
    filter.hasWaterView = hasWaterView

    // A commute location is created only when both the address and the geo point are stored. If
    // either is null, the filter keeps whatever commuteLocation its constructor gave it.
    if (commuteAddress != null && commuteGeoLocation != null) {
        filter.commuteLocation = CommuteLocation(commuteAddress, commuteGeoLocation)
    }
    filter.userEnteredCommuteLocation = userEnteredCommuteLocation
    filter.commuteTravelMode = commuteTravelMode
    filter.commuteTimeOfDay = commuteTimeOfDay
    filter.maxCommuteTime = maxCommuteTime

    filter.seniorCommunityType = seniorCommunityType
    filter.filterHiddenHomes = filterHiddenHomes
    filter.keywords = keywords

    filter.isShowOnlyZillowOwned = isShowOnlyZillowOwned
    // The entity column resultCount is loaded into newResultCount, and toEntity writes
    // newResultCount back to the same column.
    filter.newResultCount = resultCount
    return filter
}

/**
 * Flattens the filter into a new entity. Arguments are passed by position, so their order must
 * follow the HomeSearchFilterEntity constructor's parameter order.
 */
fun HomeSearchFilter.toEntity(): HomeSearchFilterEntity {
    // Nullable toggles such as enableMonthlyMortgageFilter and enableShowOnly3DHomes are stored as
    // false when null. Without a commuteLocation, both commute columns are stored as null, so
    // toFilter will not rebuild a commute location from them.
    return HomeSearchFilterEntity(
        subscriptionId ?: "NULL",
        description,
        isEmailNotification,

        staticMapURL,
        nlsQuery,
        searchTypeText,

        debugRulesFilter?.isEnabled ?: false,
        debugRulesFilter?.rules ?: setOf(),

        bounds,
        viewLatitudeDelta,
        zoomLevel,
        regionsBounds,
        regionLabel,
        regionId,
        regionType,
        regions.toMap(),

        clipRegion,
        schoolClipRegion,
        commutePolygon,

        priceRange,
        monthlyPriceRange,
        enableMonthlyMortgageFilter ?: false,
        monthlyMortgagePriceRange,

        downPaymentAmount,
        creditScore,

        maxHoaFee,
        includeNoHoaData,

        minBeds,
        maxBeds,
        minBaths,

        homeTypeFilter.isInclude(HomeInfo.HomeType.SINGLE_FAMILY),
        homeTypeFilter.isInclude(HomeInfo.HomeType.LOT_LAND),
        homeTypeFilter.isInclude(HomeInfo.HomeType.TOWNHOUSE),
        homeTypeFilter.isInclude(HomeInfo.HomeType.APARTMENT),
        homeTypeFilter.isInclude(HomeInfo.HomeType.CONDO_COOP),
        homeTypeFilter.isInclude(HomeInfo.HomeType.MULTI_FAMILY),
        homeTypeFilter.isInclude(HomeInfo.HomeType.MANUFACTURED),
        homeTypeFilter.isInclude(HomeInfo.HomeType.OTHER),

        squareFeetRange,
        lotSizeRange,
        yearBuiltRange,

        maxDaysOnZillow,

        entirePlaceChecked,
        roomChecked,
        moveInDateForAPI,
        excludeNullMoveInDates,

        hasPool,
        hasWaterfront,
        hasAirConditioning,

        isLargeDogAllowed,
        isSmallDogAllowed,
        isCatAllowed,
        isNoPetAllowed,
        isShowOnlyAssignedParking,
        isShowOnlyInUnitLaundry,
        isShowOnlyHousingConnectorHomes,
        isShowOnlyIncomeRestricted,
        isShowOnlyApartmentCommunity,
        isShowOnlyApplicationAccepted,

        hasElevatorAccess,
        isFurnished,
        hasHardwoodFloor,
        hasDisabledAccess,
        areUtilitiesIncluded,
        hasHighSpeedInternet,
        outdoorSpace,
        shortTermLease,
        instantTourAvailable,

        minParkingSpots,
        hasGarage,
        isShowOnlySingleStory,

        mustHaveBasement,
        hasFinishedBasement,
        hasPartialBasement,
        hasUnfinishedBasement,
        saleStatusFilter.saleStatuses,

        listingCategoryFilter,
        listingTypeFilter.includesAnyOf(HomeInfo.ListingType.FSBA),
        listingTypeFilter.includesAnyOf(HomeInfo.ListingType.FSBO),
        listingTypeFilter.includesAnyOf(HomeInfo.ListingType.NEW_CONSTRUCTION),
        listingTypeFilter.includesAnyOf(HomeInfo.ListingType.FORECLOSURE),
        listingTypeFilter.includesAnyOf(HomeInfo.ListingType.AUCTION),
        listingTypeFilter.includesAnyOf(HomeInfo.ListingType.COMING_SOON),
        listingTypeFilter.includesAnyOf(HomeInfo.ListingType.OTHER),
        isShowOnlyPriceCuts,
        isShowOnlyOpenHouse,
        enableShowOnly3DHomes ?: false,
        isShowOnly3DTours,
        isShowOnlyShowcaseListings,

        showSchools,
        isSchoolLevelSelected(SchoolInfo.SchoolLevel.ELEMENTARY),
        isSchoolLevelSelected(SchoolInfo.SchoolLevel.MIDDLE),
        isSchoolLevelSelected(SchoolInfo.SchoolLevel.HIGH),
        isSchoolTypeSelected(SchoolInfo.SchoolType.PUBLIC),
        isSchoolTypeSelected(SchoolInfo.SchoolType.PRIVATE),
        isSchoolTypeSelected(SchoolInfo.SchoolType.CHARTER),
        minSchoolRating,
        showUnratedSchools,
        schoolName,
        schoolClassification,
        schoolIds,
        schoolDistrictId,

        hasCityView,
        hasMountainView,
        hasParkView,
        hasWaterView,

        commuteLocation?.address,
        commuteLocation?.zGeoPoint,
        userEnteredCommuteLocation,
        commuteTravelMode,
        commuteTimeOfDay,
        maxCommuteTime,
        seniorCommunityType,
        filterHiddenHomes,

        keywords,
        isShowOnlyZillowOwned,
        newResultCount,

        interestRate,
        loanTerm,
    )
}
