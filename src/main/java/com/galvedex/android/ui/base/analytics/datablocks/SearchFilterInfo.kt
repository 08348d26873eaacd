/*
 * Turns a home search filter into an analytics SearchFilter block and lists which filter fields
 * changed between two filters. getBlock reads the filter and sets builder fields, gating many of
 * them on whether the search covers for-sale or recently sold homes, rentals, the monthly mortgage
 * filter or the schools layer. The small text helpers turn counts, ratings and enums into the
 * strings the schema carries. getFilterParamsChanged compares an old and a new filter field by
 * field and reports each difference by the Gson serialized name of the matching SearchFilter
 * field. It finds that name by reflection through getSerializedNameForField, which caches every
 * lookup in a map shared by all callers.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.google.gson.annotations.SerializedName
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.HomeInfo.ListingType
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import java.util.Locale

object SearchFilterInfo {

    /**
     * Caches SearchFilter field name to serialized name. A null value records a field that was
     * looked up but does not exist or has no SerializedName, so containsKey, not the value,
     * decides whether reflection must run again.
     */
    private val fieldToSerializedNameMap = HashMap<String, String?>()

    @JvmStatic
    fun getBlock(filter: HomeSearchFilter?, userInputText: String? = null): SearchFilter? {
        if (null == filter) return null
        val filterBlock = SearchFilter.Builder()

        // userInputText
        if (userInputText != null) {
            filterBlock.userSearchTermsTxt(listOf(userInputText))
        }

        // sale, price range
        val isIncludingSaleOrRecent =
            (filter.isIncludeForSale || filter.isIncludeOnlyRecentlySold)
        if (isIncludingSaleOrRecent) {
            // A bound of 0 counts as unset and is left out, so a range of 0 to 500000 sends only
            // the max of 500000.0.
            if (filter.priceRange.min > 0) filterBlock.priceRangeMinAmt(filter.priceRange.min.toDouble())
            if (filter.priceRange.max > 0) filterBlock.priceRangeMaxAmt(filter.priceRange.max.toDouble())
            // Monthly payment bounds come from monthlyPriceRange here too, but only while the
            // monthly mortgage filter is on; a bound of 0 is left out.
            if (filter.isUsingMonthlyMortgageFilter && filter.monthlyPriceRange.min > 0) {
                filterBlock.monthlyPaymentMinAmt(filter.monthlyPriceRange.min.toDouble())
            }
            if (filter.isUsingMonthlyMortgageFilter && filter.monthlyPriceRange.max > 0) {
                filterBlock.monthlyPaymentMaxAmt(filter.monthlyPriceRange.max.toDouble())
            }
        }

        // for rent, price range
        if (filter.isIncludeOnlyRental) {
            // If the sale, recently sold and rental flags are all set, these setters write the
            // same monthlyPriceRange values again, so the result matches the branch above.
            if (filter.monthlyPriceRange.min > 0) {
                filterBlock.monthlyPaymentMinAmt(filter.monthlyPriceRange.min.toDouble())
            }
            if (filter.monthlyPriceRange.max > 0) {
                filterBlock.monthlyPaymentMaxAmt(filter.monthlyPriceRange.max.toDouble())
            }
        }

        // keywords
        filterBlock.keywordsTxt(filter.keywords)
        // bedroomText maps -1 to "Any", 0 to "Studio", 1 to 4 to the digit and 5 to "5+"; any
        // other count gives null.
        filterBlock.bedMinCntTxt(bedroomText(filter.minBeds))
        filterBlock.bedMaxCntTxt(bedroomText(filter.maxBeds))
        filterBlock.singleStoryInd(filter.isShowOnlySingleStory)
        filterBlock.bathCntTxt(bathroomText(filter.minBaths))
        // Square footage and lot size are always sent, zero included; lot size is widened to
        // Double for the schema.
        filterBlock.sqftMinNb(filter.squareFeetRange.min)
        filterBlock.sqftMaxNb(filter.squareFeetRange.max)
        filterBlock.lotSizeSqftMinNb(filter.lotSizeRange.min.toDouble())
        filterBlock.lotSizeSqftMaxNb(filter.lotSizeRange.max.toDouble())
        val yearBuiltRange = filter.yearBuiltRange
        // A built-year bound of 0 is treated as unset and skipped, unlike square footage above.
        if (yearBuiltRange.min != 0) filterBlock.builtYearMinNb(yearBuiltRange.min)
        if (yearBuiltRange.max != 0) filterBlock.builtYearMaxNb(yearBuiltRange.max)

        // sale options
        if (isIncludingSaleOrRecent) {
            // A max HOA fee of -1 is left out; any other value, 0 included, is sent as a Double.
            if (filter.maxHoaFee != -1) filterBlock.hoaMaxAmt(filter.maxHoaFee.toDouble())
            filterBlock.hoaInd(filter.includeNoHoaData)
        }

        // time on zillow
        filterBlock.dayOnZillowNb(filter.maxDaysOnZillow)

        // school filters
        filterBlock.elementarySchoolInd(filter.schoolLevels.contains(SchoolInfo.SchoolLevel.ELEMENTARY))
        filterBlock.middleSchoolInd(filter.schoolLevels.contains(SchoolInfo.SchoolLevel.MIDDLE))
        filterBlock.highSchoolInd(filter.schoolLevels.contains(SchoolInfo.SchoolLevel.HIGH))
        filterBlock.publicSchoolInd(filter.schoolTypes.contains(SchoolInfo.SchoolType.PUBLIC))
        filterBlock.privateSchoolInd(filter.schoolTypes.contains(SchoolInfo.SchoolType.PRIVATE))
        filterBlock.charterSchoolInd(filter.schoolTypes.contains(SchoolInfo.SchoolType.CHARTER))
        // The minimum rating and the unrated flag only mean something with schools shown, so they
        // are set only then, while enableSchoolInd below is always sent.
        if (filter.showSchools) {
            filterBlock.greatSchoolsRatingTxt(schoolRatingText(filter.minSchoolRating))
            filterBlock.unratedSchoolInd(filter.showUnratedSchools)
        }
        filterBlock.enableSchoolInd(filter.showSchools)
        // Price-cut flag applies to for-sale searches only; a recently-sold-only search leaves it
        // unset.
        if (filter.isIncludeForSale) {
            filterBlock.onlyPriceReductionInd(filter.isShowOnlyPriceCuts)
        }
        // School ids are sent as their decimal strings, keeping the filter's order.
        val schoolIds = filter.schoolIds.map { it.toString() }
        filterBlock.schoolIds(schoolIds)
        val historyStrings = arrayListOf<String>()
        val schoolDistrictId = filter.schoolDistrictId
        // A district id of -2 is left out and yields an empty list; any other id gives a
        // one-element list of its decimal string.
        if (schoolDistrictId != -2) {
            historyStrings.add(schoolDistrictId.toString())
        }
        filterBlock.schoolDistrictIds(historyStrings)
        // Wrapping the single nullable classification in a list gives an empty list for null and
        // one entry otherwise. Upper-casing with Locale.US keeps the result from depending on the
        // device locale.
        val types = listOf(filter.schoolClassification).mapNotNull { type ->
            type?.toString()?.uppercase(Locale.US)
        }
        filterBlock.schoolClassifications(types)

        // pet friendly
        if (filter.isIncludeOnlyRental) {
            // Pet flags are set only for rental searches; for other searches they stay unset
            // rather than false.
            filterBlock.rentLargePetsAllowedInd(filter.isLargeDogAllowed)
            filterBlock.rentalSmallPetsAllowedInd(filter.isSmallDogAllowed)
            filterBlock.rentalCatsAllowedInd(filter.isCatAllowed)
        }

        // for rent options
        if (filter.isIncludeOnlyRental) {
            filterBlock.rentalParkingAvailableInd(filter.isShowOnlyAssignedParking)
            filterBlock.rentalInUnitLaundryInd(filter.isShowOnlyInUnitLaundry)
            filterBlock.rentalAcceptsApplicationInd(filter.isShowOnlyApplicationAccepted)
            filterBlock.rentalIncomeRestrictedInd(filter.isShowOnlyIncomeRestricted)
            filterBlock.rentalHousingConnectedInd(filter.isShowOnlyHousingConnectorHomes)
        }

        // include for sale listings
        if (filter.isIncludeForSale) {
            // Listing-type flags are read through the contains overloads, which delegate to the
            // filter's listing type and sale status sub-filters; pre-foreclosure comes from sale
            // status, not listing type.
            filterBlock.fsbaInd(contains(filter, ListingType.FSBA))
            filterBlock.fsboInd(contains(filter, ListingType.FSBO))
            filterBlock.newConstructionInd(contains(filter, ListingType.NEW_CONSTRUCTION))
            filterBlock.forclosureInd(contains(filter, ListingType.FORECLOSURE))
            filterBlock.comingSoonInd(contains(filter, ListingType.COMING_SOON))
            filterBlock.auctionInd(contains(filter, ListingType.AUCTION))
            filterBlock.premarketForeclosureInd(contains(filter, SaleStatus.PRE_FORECLOSURE))
        }

        // include for rent, recently sold
        if (filter.isIncludeOnlyRental) {
            // forRentInd is set only inside the rental branch, so for other searches it stays
            // unset rather than being sent as false.
            filterBlock.forRentInd(filter.isIncludeOnlyRental)
        }

        // Gated on the recently-sold-only flag, but the value sent is read from
        // isIncludeRecentlySold.
        if (filter.isIncludeOnlyRecentlySold) {
            filterBlock.recentlySoldInd(filter.isIncludeRecentlySold)
        }

        if (filter.isIncludeForSale) {
            filterBlock.onlyOpenHouseInd(filter.isShowOnlyOpenHouse)
            filterBlock.onlyShowcaseInd(filter.isShowOnlyShowcaseListings)
            filterBlock.zillowOwnedInd(filter.isShowOnlyZillowOwned)
        }

        // pending, backup offer
        if (filter.isIncludeForSale) {
            filterBlock.pendingListingInd(filter.showPending)
            filterBlock.acceptingBackupOfferInd(filter.showAcceptingBackupOffers)
        }

        // home types
        filterBlock.singleFamilyInd(contains(filter, HomeType.SINGLE_FAMILY))
        if (isIncludingSaleOrRecent) filterBlock.condoInd(contains(filter, HomeType.CONDO_COOP))
        // Rentals get one combined flag instead: true if apartment or condo/co-op is selected, so
        // selecting only condo still sets it.
        if (filter.isIncludeOnlyRental) {
            filterBlock.aptOrCondoInd(
                contains(
                    filter,
                    HomeType.APARTMENT
                ) || contains(filter, HomeType.CONDO_COOP)
            )
        }
        if (isIncludingSaleOrRecent) {
            filterBlock.multiFamilyInd(contains(filter, HomeType.MULTI_FAMILY))
            filterBlock.aptInd(contains(filter, HomeType.APARTMENT))
            filterBlock.manufacturedInd(contains(filter, HomeType.MANUFACTURED))
            filterBlock.lotLandInd(contains(filter, HomeType.LOT_LAND))
        }
        filterBlock.townhouseInd(contains(filter, HomeType.TOWNHOUSE))

        // views
        filterBlock.cityViewInd(filter.hasCityView)
        filterBlock.mountainViewInd(filter.hasMountainView)
        filterBlock.waterViewInd(filter.hasWaterView)
        filterBlock.parkViewInd(filter.hasParkView)

        // parking
        if (isIncludingSaleOrRecent) {
            // parkingSpotText maps 0 to "Any" and 2 to "2+"; parking flags are sent only for sale
            // or recently sold searches.
            filterBlock.parkingSpotTxt(parkingSpotText(filter.minParkingSpots))
            filterBlock.garageInd(filter.hasGarage)
        }

        // amenities
        filterBlock.acInd(filter.hasAirConditioning)
        filterBlock.poolInd(filter.hasPool)
        filterBlock.waterfrontInd(filter.hasWaterfront)
        // determine finished/unfinished
        val status = filter.basementStatus
        // HAS_BASEMENT sets both basement flags true; FINISHED_BASEMENT_ONLY sets only this one
        // and UNFINISHED_BASEMENT_ONLY only the next; any other status leaves both false.
        filterBlock.finishedBasementInd(
            status == HomeSearchFilter.BasementStatus.FINISHED_BASEMENT_ONLY ||
                status == HomeSearchFilter.BasementStatus.HAS_BASEMENT
        )
        filterBlock.unfinishedBasementInd(
            status == HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY ||
                status == HomeSearchFilter.BasementStatus.HAS_BASEMENT
        )

        // tours
        if (filter.isIncludeForSale || filter.isIncludeOnlyRental) {
            // 3D tours apply to for-sale and rental searches; a search that is only recently sold
            // leaves the flag unset.
            filterBlock.tour3dInd(filter.isShowOnly3DTours)
        }

        // 55+
        if (isIncludingSaleOrRecent) {
            // The flag is the inverse of the exclude setting, so excluding senior communities
            // sends false.
            filterBlock.age55PlusInd(!filter.isExcludeSeniorCommunity)
        }

        // Sent for every search type, as "include", "don't show" or "show only".
        filterBlock.seniorLivingId(seniorLivingText(filter.seniorCommunityType))

        // custom region ids
        val regionIds = filter.regions.map { (regionName, item) ->
            item?.regionId
        }.filterNotNull()
        filterBlock.customRegionIds(regionIds)

        // saved search enrollment id
        filterBlock.savedSearchEnrollmentId(filter.subscriptionId)

        if (filter.isIncludeOnlyRental && filter.moveInDate != null) {
            filterBlock.moveInDt(filter.getMoveInDateForAPI())
        }

        if (filter.isIncludeOnlyRental) {
            filterBlock.apartmentCommunityInd(filter.isShowOnlyApartmentCommunity)
        }

        // Commute
        filterBlock.userTypedCommuteFilterTxt(filter.getUserEnteredCommuteLocation())
        // Commute values are null-safe: a missing location, mode or time of day sends null. Labels
        // are lower-cased with Kotlin's locale-independent lowercase.
        filterBlock.commuteFilterTxt(filter.getCommuteLocation()?.address)
        filterBlock.commuteModeCd(filter.getCommuteTravelMode()?.label?.lowercase())
        filterBlock.commuteTimeOfDayTxt(filter.getCommuteTimeOfDay()?.label?.lowercase())
        // maxCommuteTimeText turns null or 0 into "Any" and, say, 30 into "30".
        filterBlock.commuteMaxTravelTimeTxt(maxCommuteTimeText(filter.getMaxCommuteTime()))
        filterBlock.commuteFilterSelectionTypeCd(filter.commuteSelectionType?.analyticsValue)

        // Monthly mortgage filter
        if (filter.isUsingMonthlyMortgageFilter) {
            // Sent as one "min - max" string, for example a range of 1500 to 2500 gives "1500 -
            // 2500"; credit score goes through creditScoreText.
            filterBlock.affordabilityFilterTxt("${filter.monthlyMortgagePriceRange.min} - ${filter.monthlyMortgagePriceRange.max}")
            filterBlock.affordabilityDownPaymentNb(filter.downPaymentAmount.toString())
            filterBlock.affordabilityCreditScoreTxt(creditScoreText(filter.creditScore))
        }

        // Region Types
        filterBlock.regionTypes(
            filter.regions.map { (regionName, item) ->
                item?.regionType?.regionTypeString
            }.filterNotNull()
        )

        // Type input filter
        filterBlock.searchTypeTxt(filter.searchTypeText?.name)

        // Changed filter fields
        filterBlock.changedFilterFields(filter.paramsChangedSinceLastUpdate.toList())

        // Rentals: roommates
        if (filter.isIncludeOnlyRental) {
            filterBlock.roomForRentInd(filter.roomChecked)
        }

        // Loan term and interest rate are sent for every search, with no gate on the mortgage
        // filter.
        filterBlock.affordabilityLoanTermNb(filter.loanTerm)
        filterBlock.affordabilityInterestRateNb(filter.interestRate)

        // Spelling correction
        filterBlock.seeSpellingCheckInd(filter.showSpellCorrectionMessage)

        // Builds once after all setters; the builder is local, so each call yields an independent
        // block.
        return filterBlock.build()
    }

    /**
     * Only the exact values -1 through 5 have a text; for example 6 or -2 returns null, which the
     * setter receives as is.
     */
    private fun bedroomText(count: Int): String? {
        return when (count) {
            -1 ->
                "Any"
            0 ->
                "Studio"
            in 1..4 ->
                count.toString()
            5 ->
                "5+"
            else -> null
        }
    }

    private fun bathroomText(count: Float): String? {
        // Matches exact float values, so only 0, 1, 1.5, 2, 3 and 4 have a text; 2.5 or 5 returns
        // null.
        return when (count) {
            0F -> "Any"
            1F -> "1+"
            1.5F -> "1.5+"
            2F -> "2+"
            3F -> "3+"
            4F -> "4+"
            else -> null
        }
    }

    private fun schoolRatingText(rating: Int): String {
        // Ratings below 10 read as a minimum, so 7 gives "7+", while 10 or more is sent bare, so
        // 10 gives "10".
        return if (rating < 10) {
            "${rating}+"
        } else rating.toString()
    }

    private fun parkingSpotText(parkingSpots: Int): String {
        return if (parkingSpots == 0) "Any" else "${parkingSpots}+"
    }

    private fun maxCommuteTimeText(maxCommuteTime: Int?): String {
        return if (maxCommuteTime == null || maxCommuteTime == 0) "Any" else maxCommuteTime.toString()
    }

    /**
     * Public, unlike the other text helpers. Null, or any constant not listed, gives "No
     * selection"; the else branch is what handles null.
     */
    fun creditScoreText(creditScore: FinancialResumeCreditScore?): String {
        return when (creditScore) {
            FinancialResumeCreditScore.CS_720_AND_ABOVE -> "720 & above"
            FinancialResumeCreditScore.CS_660_719 -> "660 - 719"
            FinancialResumeCreditScore.CS_620_659 -> "620 - 659"
            FinancialResumeCreditScore.CS_580_619 -> "580 - 619"
            FinancialResumeCreditScore.CS_579_AND_BELOW -> "579 & below"
            else -> "No selection"
        }
    }

    private fun seniorLivingText(seniorCommunityType: HomeSearchFilter.SeniorCommunityType): String {
        // The when has no else, so the compiler requires it to cover every SeniorCommunityType
        // constant; adding a constant to the enum breaks the build here until a text is chosen.
        return when (seniorCommunityType) {
            HomeSearchFilter.SeniorCommunityType.INCLUDE -> "include"
            HomeSearchFilter.SeniorCommunityType.EXCLUDE -> "don't show"
            HomeSearchFilter.SeniorCommunityType.SHOW_ONLY -> "show only"
        }
    }

    /**
     * Three overloads let the same contains call test a listing type, a sale status or a home type
     * against the matching sub-filter of the filter.
     */
    private fun contains(filter: HomeSearchFilter, type: ListingType): Boolean {
        return filter.listingTypeFilter.getListingType(type)
    }

    private fun contains(filter: HomeSearchFilter, type: SaleStatus): Boolean {
        return filter.saleStatusFilter.getSaleStatus(type)
    }

    private fun contains(filter: HomeSearchFilter, type: HomeType): Boolean {
        return filter.homeTypeFilter.getHomeType(type)
    }

    @JvmStatic
    fun getFilterParamsChanged(newFilter: HomeSearchFilter, oldFilter: HomeSearchFilter): ArrayList<String> {
        // sale, price range
        val filterParamsChanged = ArrayList<String>()

        // Only the price ranges, and further down the mortgage fields, are gated, and those gates
        // read the new filter only.
        val isIncludingSaleOrRecent =
            (newFilter.isIncludeForSale || newFilter.isIncludeOnlyRecentlySold)

        if (isIncludingSaleOrRecent) {
            // Each check passes a literal that must match a declared field of SearchFilter; a
            // misspelled or renamed field makes getSerializedNameForField return null and the
            // change goes unreported.
            if (newFilter.priceRange.min != oldFilter.priceRange.min) {
                getSerializedNameForField("priceRangeMinAmt")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.priceRange.max != oldFilter.priceRange.max) {
                getSerializedNameForField("priceRangeMaxAmt")?.let { filterParamsChanged.add(it) }
            }
        }

        // for rent, price range
        if (newFilter.isIncludeOnlyRental) {
            if (newFilter.monthlyPriceRange.min != oldFilter.monthlyPriceRange.min) {
                getSerializedNameForField("monthlyPaymentMinAmt")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.monthlyPriceRange.max != oldFilter.monthlyPriceRange.max) {
                getSerializedNameForField("monthlyPaymentMaxAmt")?.let { filterParamsChanged.add(it) }
            }
        }

        // keywords
        if (newFilter.keywords != oldFilter.keywords) {
            getSerializedNameForField("keywordsTxt")?.let { filterParamsChanged.add(it) }
        }

        if (newFilter.minBeds != oldFilter.minBeds) {
            getSerializedNameForField("bedMinCntTxt")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.maxBeds != oldFilter.maxBeds) {
            getSerializedNameForField("bedMaxCntTxt")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.isShowOnlySingleStory != oldFilter.isShowOnlySingleStory) {
            getSerializedNameForField("singleStoryInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.minBaths != oldFilter.minBaths) {
            getSerializedNameForField("bathCntTxt")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.squareFeetRange.min != oldFilter.squareFeetRange.min) {
            getSerializedNameForField("sqftMinNb")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.squareFeetRange.max != oldFilter.squareFeetRange.max) {
            getSerializedNameForField("sqftMaxNb")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.lotSizeRange.min != oldFilter.lotSizeRange.min) {
            getSerializedNameForField("lotSizeSqftMinNb")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.lotSizeRange.max != oldFilter.lotSizeRange.max) {
            getSerializedNameForField("lotSizeSqftMaxNb")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.yearBuiltRange.min != oldFilter.yearBuiltRange.min) {
            getSerializedNameForField("builtYearMinNb")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.yearBuiltRange.max != oldFilter.yearBuiltRange.max) {
            getSerializedNameForField("builtYearMaxNb")?.let { filterParamsChanged.add(it) }
        }

        // sale options
        if (newFilter.maxHoaFee != oldFilter.maxHoaFee) {
            getSerializedNameForField("hoaMaxAmt")?.let { filterParamsChanged.add(it) }
        }

        // time on zillow
        if (newFilter.maxDaysOnZillow != oldFilter.maxDaysOnZillow) {
            getSerializedNameForField("dayOnZillowNb")?.let { filterParamsChanged.add(it) }
        }

        // school filters
        if (newFilter.showSchools && oldFilter.showSchools) {
            if (newFilter.schoolLevels.contains(SchoolInfo.SchoolLevel.ELEMENTARY) !=
                oldFilter.schoolLevels.contains(SchoolInfo.SchoolLevel.ELEMENTARY)
            ) {
                getSerializedNameForField("elementarySchoolInd")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.schoolLevels.contains(SchoolInfo.SchoolLevel.MIDDLE) !=
                oldFilter.schoolLevels.contains(SchoolInfo.SchoolLevel.MIDDLE)
            ) {
                getSerializedNameForField("middleSchoolInd")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.schoolLevels.contains(SchoolInfo.SchoolLevel.HIGH) !=
                oldFilter.schoolLevels.contains(SchoolInfo.SchoolLevel.HIGH)
            ) {
                getSerializedNameForField("highSchoolInd")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.schoolTypes.contains(SchoolInfo.SchoolType.PUBLIC) !=
                oldFilter.schoolTypes.contains(SchoolInfo.SchoolType.PUBLIC)
            ) {
                getSerializedNameForField("publicSchoolInd")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.schoolTypes.contains(SchoolInfo.SchoolType.PRIVATE) !=
                oldFilter.schoolTypes.contains(SchoolInfo.SchoolType.PRIVATE)
            ) {
                getSerializedNameForField("privateSchoolInd")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.schoolTypes.contains(SchoolInfo.SchoolType.CHARTER) !=
                oldFilter.schoolTypes.contains(SchoolInfo.SchoolType.CHARTER)
            ) {
                getSerializedNameForField("charterSchoolInd")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.minSchoolRating != oldFilter.minSchoolRating) {
                getSerializedNameForField("greatSchoolsRatingTxt")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.showUnratedSchools != oldFilter.showUnratedSchools) {
                getSerializedNameForField("unratedSchoolInd")?.let { filterParamsChanged.add(it) }
            }
        }
        if (newFilter.showSchools != oldFilter.showSchools) {
            getSerializedNameForField("enableSchoolInd")?.let { filterParamsChanged.add(it) }
        }

        if (newFilter.isShowOnlyPriceCuts != oldFilter.isShowOnlyPriceCuts) {
            getSerializedNameForField("onlyPriceReductionInd")?.let { filterParamsChanged.add(it) }
        }

        // pet friendly
        if (newFilter.isLargeDogAllowed != oldFilter.isLargeDogAllowed) {
            getSerializedNameForField("rentLargePetsAllowedInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.isSmallDogAllowed != oldFilter.isSmallDogAllowed) {
            getSerializedNameForField("rentalSmallPetsAllowedInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.isCatAllowed != oldFilter.isCatAllowed) {
            getSerializedNameForField("rentalCatsAllowedInd")?.let { filterParamsChanged.add(it) }
        }

        // for rent options
        if (newFilter.isShowOnlyAssignedParking != oldFilter.isShowOnlyAssignedParking) {
            getSerializedNameForField("rentalParkingAvailableInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.isShowOnlyInUnitLaundry != oldFilter.isShowOnlyInUnitLaundry) {
            getSerializedNameForField("rentalInUnitLaundryInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.isShowOnlyApplicationAccepted != oldFilter.isShowOnlyApplicationAccepted) {
            getSerializedNameForField("rentalAcceptsApplicationInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.isShowOnlyIncomeRestricted != oldFilter.isShowOnlyIncomeRestricted) {
            getSerializedNameForField("rentalIncomeRestrictedInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.isShowOnlyHousingConnectorHomes != oldFilter.isShowOnlyHousingConnectorHomes) {
            getSerializedNameForField("rentalHousingConnectedInd")?.let { filterParamsChanged.add(it) }
        }

        // Sale listing types
        if (contains(newFilter, ListingType.FSBA) != contains(oldFilter, ListingType.FSBA)) {
            getSerializedNameForField("fsbaInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, ListingType.FSBO) != contains(oldFilter, ListingType.FSBO)) {
            getSerializedNameForField("fsboInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, ListingType.NEW_CONSTRUCTION) != contains(
                oldFilter,
                ListingType.NEW_CONSTRUCTION
            )
        ) {
            getSerializedNameForField("newConstructionInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, ListingType.FORECLOSURE) != contains(
                oldFilter,
                ListingType.FORECLOSURE
            )
        ) {
            getSerializedNameForField("forclosureInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, ListingType.COMING_SOON) != contains(
                oldFilter,
                ListingType.COMING_SOON
            )
        ) {
            getSerializedNameForField("comingSoonInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, ListingType.AUCTION) != contains(oldFilter, ListingType.AUCTION)) {
            getSerializedNameForField("auctionInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, SaleStatus.PRE_FORECLOSURE) != contains(
                oldFilter,
                SaleStatus.PRE_FORECLOSURE
            )
        ) {
            getSerializedNameForField("premarketForeclosureInd")?.let { filterParamsChanged.add(it) }
        }

        // For rent, recently sold
        if (newFilter.isIncludeOnlyRental != oldFilter.isIncludeOnlyRental) {
            getSerializedNameForField("forRentInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.isIncludeOnlyRecentlySold != oldFilter.isIncludeOnlyRecentlySold) {
            getSerializedNameForField("recentlySoldInd")?.let { filterParamsChanged.add(it) }
        }

        // for sale options
        if (newFilter.isShowOnlyOpenHouse != oldFilter.isShowOnlyOpenHouse) {
            getSerializedNameForField("onlyOpenHouseInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.isShowOnlyZillowOwned != oldFilter.isShowOnlyZillowOwned) {
            getSerializedNameForField("zillowOwnedInd")?.let { filterParamsChanged.add(it) }
        }

        // pending, backup offer
        if (newFilter.showPending != oldFilter.showPending) {
            getSerializedNameForField("pendingListingInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.showAcceptingBackupOffers != oldFilter.showAcceptingBackupOffers) {
            getSerializedNameForField("acceptingBackupOfferInd")?.let { filterParamsChanged.add(it) }
        }

        if (contains(newFilter, HomeType.SINGLE_FAMILY) != contains(
                oldFilter,
                HomeType.SINGLE_FAMILY
            )
        ) {
            getSerializedNameForField("singleFamilyInd")?.let { filterParamsChanged.add(it) }
        }
        // A condo/co-op change reports condoInd here and aptOrCondoInd below, so one toggle adds
        // two names.
        if (contains(newFilter, HomeType.CONDO_COOP) != contains(oldFilter, HomeType.CONDO_COOP)) {
            getSerializedNameForField("condoInd")?.let { filterParamsChanged.add(it) }
        }
        // Mirrors getBlock's combined rental flag: a change to either apartment or condo/co-op
        // marks it changed.
        if (contains(newFilter, HomeType.APARTMENT) != contains(oldFilter, HomeType.APARTMENT) ||
            contains(newFilter, HomeType.CONDO_COOP) != contains(oldFilter, HomeType.CONDO_COOP)
        ) {
            getSerializedNameForField("aptOrCondoInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, HomeType.MULTI_FAMILY) != contains(
                oldFilter,
                HomeType.MULTI_FAMILY
            )
        ) {
            getSerializedNameForField("multiFamilyInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, HomeType.APARTMENT) != contains(oldFilter, HomeType.APARTMENT)) {
            getSerializedNameForField("aptInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, HomeType.MANUFACTURED) != contains(
                oldFilter,
                HomeType.MANUFACTURED
            )
        ) {
            getSerializedNameForField("manufacturedInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, HomeType.LOT_LAND) != contains(oldFilter, HomeType.LOT_LAND)) {
            getSerializedNameForField("lotLandInd")?.let { filterParamsChanged.add(it) }
        }
        if (contains(newFilter, HomeType.TOWNHOUSE) != contains(oldFilter, HomeType.TOWNHOUSE)) {
            getSerializedNameForField("townhouseInd")?.let { filterParamsChanged.add(it) }
        }
        // views
        if (newFilter.hasCityView != oldFilter.hasCityView) {
            getSerializedNameForField("cityViewInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.hasMountainView != oldFilter.hasMountainView) {
            getSerializedNameForField("mountainViewInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.hasWaterView != oldFilter.hasWaterView) {
            getSerializedNameForField("waterViewInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.hasParkView != oldFilter.hasParkView) {
            getSerializedNameForField("parkViewInd")?.let { filterParamsChanged.add(it) }
        }

        // parking
        if (newFilter.minParkingSpots != oldFilter.minParkingSpots) {
            getSerializedNameForField("parkingSpotTxt")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.hasGarage != oldFilter.hasGarage) {
            getSerializedNameForField("garageInd")?.let { filterParamsChanged.add(it) }
        }

        // amenities
        if (newFilter.hasAirConditioning != oldFilter.hasAirConditioning) {
            getSerializedNameForField("acInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.hasPool != oldFilter.hasPool) {
            getSerializedNameForField("poolInd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.hasWaterfront != oldFilter.hasWaterfront) {
            getSerializedNameForField("waterfrontInd")?.let { filterParamsChanged.add(it) }
        }
        // A status change reports a basement flag whenever either side is HAS_BASEMENT or that
        // flag's ONLY value. Example: FINISHED_BASEMENT_ONLY to UNFINISHED_BASEMENT_ONLY reports
        // both, and HAS_BASEMENT to any other status reports both, matching how getBlock derives
        // the two flags.
        if (newFilter.basementStatus != oldFilter.basementStatus) {
            val shouldTrackFinished =
                newFilter.basementStatus == HomeSearchFilter.BasementStatus.HAS_BASEMENT ||
                    oldFilter.basementStatus == HomeSearchFilter.BasementStatus.HAS_BASEMENT ||
                    newFilter.basementStatus == HomeSearchFilter.BasementStatus.FINISHED_BASEMENT_ONLY ||
                    oldFilter.basementStatus == HomeSearchFilter.BasementStatus.FINISHED_BASEMENT_ONLY
            if (shouldTrackFinished) {
                getSerializedNameForField("finishedBasementInd")?.let { filterParamsChanged.add(it) }
            }
            val shouldTrackUnfinished =
                newFilter.basementStatus == HomeSearchFilter.BasementStatus.HAS_BASEMENT ||
                    oldFilter.basementStatus == HomeSearchFilter.BasementStatus.HAS_BASEMENT ||
                    newFilter.basementStatus == HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY ||
                    oldFilter.basementStatus == HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY
            if (shouldTrackUnfinished) {
                getSerializedNameForField("unfinishedBasementInd")?.let { filterParamsChanged.add(it) }
            }
        }

        // Additional filters
        if (newFilter.isShowOnly3DTours != oldFilter.isShowOnly3DTours) {
            getSerializedNameForField("tour3dInd")?.let { filterParamsChanged.add(it) }
        }
        // Compared on the exclude setting, which getBlock sends inverted as age55PlusInd, so any
        // flip shows up under that name.
        if (newFilter.isExcludeSeniorCommunity != oldFilter.isExcludeSeniorCommunity) {
            getSerializedNameForField("age55PlusInd")?.let { filterParamsChanged.add(it) }
        }

        if (newFilter.isShowOnlyApartmentCommunity != oldFilter.isShowOnlyApartmentCommunity) {
            getSerializedNameForField("apartmentCommunityInd")?.let { filterParamsChanged.add(it) }
        }

        // Commute
        if (newFilter.getUserEnteredCommuteLocation() != oldFilter.getUserEnteredCommuteLocation()) {
            getSerializedNameForField("userTypedCommuteFilterTxt")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.getCommuteLocation()?.address != oldFilter.getCommuteLocation()?.address) {
            getSerializedNameForField("commuteFilterTxt")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.getCommuteTravelMode() != oldFilter.getCommuteTravelMode()) {
            getSerializedNameForField("commuteModeCd")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.getCommuteTimeOfDay() != oldFilter.getCommuteTimeOfDay()) {
            getSerializedNameForField("commuteTimeOfDayTxt")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.getMaxCommuteTime() != oldFilter.getMaxCommuteTime()) {
            getSerializedNameForField("commuteMaxTravelTimeTxt")?.let { filterParamsChanged.add(it) }
        }
        if (newFilter.commuteSelectionType != oldFilter.commuteSelectionType) {
            getSerializedNameForField("commuteFilterSelectionTypeCd")?.let { filterParamsChanged.add(it) }
        }

        // Monthly mortgage filter
        if (newFilter.isUsingMonthlyMortgageFilter) {
            if (newFilter.monthlyMortgagePriceRange != oldFilter.monthlyMortgagePriceRange) {
                getSerializedNameForField("affordabilityFilterTxt")?.let { filterParamsChanged.add(it) }
            }
            if (newFilter.downPaymentAmount != oldFilter.downPaymentAmount) {
                getSerializedNameForField("affordabilityDownPaymentNb")?.let { filterParamsChanged.add(it) }
            }
        }

        // Region changed
        if (newFilter.regions != oldFilter.regions) {
            getSerializedNameForField("customRegionIds")?.let { filterParamsChanged.add(it) }
        }

        // Region Types changed
        val newRegionTypes = newFilter.regions.map { (regionName, item) ->
            item?.regionType
        }.distinct().toList()
        val oldRegionTypes = oldFilter.regions.map { (regionName, item) ->
            item?.regionType
        }.distinct().toList()
        if (newRegionTypes != oldRegionTypes) {
            getSerializedNameForField("regionTypes")?.let { filterParamsChanged.add(it) }
        }

        // Returns a fresh list the caller owns; with no differences it is empty, never null.
        return filterParamsChanged
    }

    @JvmStatic
    private fun getSerializedNameForField(fieldName: String): String? {
        // Add the field name to map if not there
        if (!fieldToSerializedNameMap.containsKey(fieldName)) {
            try {
                // See if the field is annotated
                val field = SearchFilter::class.java.getDeclaredField(fieldName)
                // The field exists, determine annotation
                fieldToSerializedNameMap[fieldName] =
                    field.getAnnotation(SerializedName::class.java)?.value
            } catch (e: NoSuchFieldException) {
                // The field doesn't exist
                fieldToSerializedNameMap[fieldName] = null
            }
        }
        // Reads back from the cache even right after filling it, so a cached null and a fresh miss
        // both return null.
        return fieldToSerializedNameMap[fieldName]
    }
}
