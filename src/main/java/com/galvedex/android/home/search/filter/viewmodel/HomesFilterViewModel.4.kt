package com.galvedex.android.home.search.filter.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterMenuUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterRadioButtonUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterRangeUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterSliderUpdate
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.formatters.CurrencyUtil
import com.galvedex.android.home.search.filter.forsale.event.CreditScore
import com.galvedex.android.home.search.filter.forsale.event.DownPayment
import com.galvedex.android.home.search.filter.forsale.event.LoanTerm
import com.galvedex.android.home.search.filter.forsale.event.MaxHoaFees
import com.galvedex.android.home.search.filter.forsale.values.CreditScoreValue
import com.galvedex.android.home.search.filter.forsale.values.LoanTermValue
import com.galvedex.android.home.search.filter.repository.domain.HomesFilterDomain
import com.galvedex.android.home.search.filter.values.BathroomsValue
import com.galvedex.android.home.search.filter.values.BedroomsValue
import com.galvedex.android.home.search.filter.values.DownPaymentValue
import com.galvedex.android.home.search.filter.values.GreatSchoolsRatingValue
import com.galvedex.android.home.search.filter.values.HoaFeeValue
import com.galvedex.android.home.search.filter.values.HomeSizeValue
import com.galvedex.android.home.search.filter.values.LotSizeValue
import com.galvedex.android.home.search.filter.values.ParkingSpotsValue
import com.galvedex.android.home.search.filter.values.TimeOnZillowValue
import com.galvedex.android.home.search.filter.values.YearBuiltValue
import com.galvedex.android.ui.base.analytics.REUIPriceFilterOption
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.MathUtil

@Suppress("detekt.CyclomaticComplexMethod")
class HomesFilterViewModel(
    private val application: Application,
    internal val analytics: FilterAnalytics,
    internal var domain: HomesFilterDomain,
) : ViewModel() {

    private fun handleListingTypeTabSelected(selectedTab: ListingTypeTabValue) {
        // A fresh sale status filter is built, so statuses chosen under the previous tab are
        // discarded rather than merged.
        val newSaleStatusFilter = NewSaleStatusFilter()
        var defaultSortValue = ServerSortOrder.RELEVANCE
        when (selectedTab) {
            ListingTypeTabValue.FOR_SALE -> {
                NewSaleStatusFilter.setDefaultSaleStatusFilter(newSaleStatusFilter)
                NewSaleStatusFilter.setDefaultPreMarketSaleStatusFilter(newSaleStatusFilter)
                // Only the for-sale tab narrows the category to MLS; the other tabs reset it to
                // ALL.
                getSearchFilter().setListingCategoryFilter(ListingCategoryFilter.MLS)
            }
            ListingTypeTabValue.FOR_RENT -> {
                newSaleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                getSearchFilter().setListingCategoryFilter(ListingCategoryFilter.ALL)
                defaultSortValue = ServerSortOrder.getRentalDefault()
            }
            ListingTypeTabValue.RECENTLY_SOLD -> {
                newSaleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD)
                getSearchFilter().setListingCategoryFilter(ListingCategoryFilter.ALL)
                defaultSortValue = ServerSortOrder.RECENTLY_CHANGED
            }
        }
        val searchFilter = getSearchFilter()

        // Set the listing types based on the tab selected
        searchFilter.listingTypeFilter.setListingTypes(
            selectedTab == ListingTypeTabValue.FOR_SALE,
            HomeInfo.ListingType.FSBA,
            HomeInfo.ListingType.FSBO,
            HomeInfo.ListingType.NEW_CONSTRUCTION,
            HomeInfo.ListingType.FORECLOSURE,
            HomeInfo.ListingType.AUCTION,
            HomeInfo.ListingType.COMING_SOON,
        )
        // Pending, backup-offer and housing-connector toggles are cleared on every tab change.
        searchFilter.showPending = false
        searchFilter.setShowAcceptingBackupOffers(false)
        searchFilter.setShowOnlyHousingConnectorHomes(false)
        // The sale status is applied before the analytics below, because the reported label is
        // read back from the filter's rental and recently-sold flags.
        getSearchFilter().setSaleStatusFilter(newSaleStatusFilter)
        // The sort order is reset to the tab's default: relevance for sale, the rental default for
        // rent, and recently changed for sold.
        SortOrderUtil.setServerSortOrder(
            defaultSortValue,
            true,
            false,
        )
        analytics.trackListingTypeFilterChanged(
            if (getSearchFilter().isIncludeOnlyRental) {
                "For Rent"
            } else if (getSearchFilter().isIncludeRecentlySold) {
                "Recently Sold"
            } else {
                "For Sale"
            },
            getSearchFilter(),
            isForEditSavedSearch(),
        )
        // The search-type custom dimension is updated only outside saved-search editing.
        if (!isForEditSavedSearch()) {
            val locationType = when {
                getSearchFilter().isIncludeOnlyRental -> "ForRent"
                getSearchFilter().isIncludeRecentlySold -> "RecentlySold"
                else -> "ForSale"
            }
            analytics.setSearchTypeCustomDimension(locationType)
        }
    }

    /**
     * This overrides the category that a listing type tab change set.
     */
    private fun handleMLSTabSelected(isMls: Boolean) {
        getSearchFilter().setListingCategoryFilter(
            if (isMls) {
                ListingCategoryFilter.MLS
            } else {
                ListingCategoryFilter.NONMLS
            },
        )

        analytics.trackMlsListingTypeChange(isMls, getSearchFilter(), isForEditSavedSearch())
    }

    private fun handleAffordabilityTabSelected(isMonthlyPaymentSelected: Boolean) {
        // The toggle is stored before tracking, so the tracked filter reflects the new choice.
        getSearchFilter().isUsingMonthlyMortgageFilter = isMonthlyPaymentSelected
        analytics.trackFilterMonthlyCostToggle(
            getSearchFilter(), isForEditSavedSearch(), domain.getShowInBottomSheet(),
        )
    }

    private fun handleMenuFilterChanged(menu: HomesFilterMenuUpdate) {
        when (menu) {
            is HomesFilterMenuUpdate.Bathrooms -> handleBathroomsMenuChanged(menu.selectedIndex)
            is MaxHoaFees -> handleMaxHoaFeesMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.ParkingSpots -> handleParkingSpotsMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.TimeOnZillow -> handleTimeOnZillowMenuChanged(menu.selectedIndex)
            is DownPayment -> handleDownPaymentMenuChanged(menu.selectedIndex)
            is CreditScore -> handleCreditScoreMenuChanged(menu.selectedIndex)
            is LoanTerm -> handleLoanTermMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.TravelMode -> handleTravelModeMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.TimeOfDay -> handleTimeOfDayMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.MaxCommuteTime -> handleMaxTravelTimeMenuChanged(menu.selectedIndex)
            is HomesFilterMenuUpdate.GreatSchoolsRating ->
                handleGreatSchoolRatingMenuChanged(menu.selectedIndex)
        }
    }

    private fun handleMaxHoaFeesMenuChanged(selectedIndex: Int) /*menus*/ {
        // An index outside the menu's entries is ignored, and then nothing is set or tracked. The
        // other menu handlers below follow the same rule.
        HoaFeeValue.entries.getOrNull(selectedIndex)?.let { maxHoaValue ->
            getSearchFilter().setMaxHoaFee(maxHoaValue.maxHoa)
            analytics.trackHoaFeeSet(application.getString(maxHoaValue.descriptionId))
        }
    }

    private fun handleBathroomsMenuChanged(selectedIndex: Int) /*menus*/ {
        BathroomsValue.entries.getOrNull(selectedIndex)
            ?.let {
                getSearchFilter().setMinBaths(it.bathroomsValue)
                analytics.trackFilterBathsCount(
                    getSearchFilter().getMinBaths(),
                    application,
                    getSearchFilter(),
                    isForEditSavedSearch(),
                    domain.getShowInBottomSheet(),
                )
            }
    }

    private fun handleParkingSpotsMenuChanged(selectedIndex: Int) /*menus*/ {
        ParkingSpotsValue.entries.getOrNull(selectedIndex)
            ?.let {
                getSearchFilter().setMinParkingSpots(it.parkingSpots)
                analytics.trackFilterParkingSpotsCount(it.parkingSpots)
            }
    }

    private fun handleTimeOnZillowMenuChanged(selectedIndex: Int) {
        TimeOnZillowValue.entries.getOrNull(selectedIndex)?.let {
            getSearchFilter().setMaxDaysOnZillow(it.days)
            analytics.trackDaysOnZillowSelected(
                getSearchFilter(),
                isForEditSavedSearch(),
                domain.getShowInBottomSheet(),
            )
        }
    }

    private fun handleDownPaymentMenuChanged(selectedIndex: Int) /*menus*/ {
        // The down payment choices are rebuilt from resources on each change; the index selects
        // from that list.
        DownPaymentValue(application).priceValues().getOrNull(selectedIndex)?.let {
            getSearchFilter().setDownPaymentAmount(it)
            analytics.trackFilterDownPaymentChange(
                CurrencyUtil.formatPrice(it),
                getSearchFilter(),
                isForEditSavedSearch(),
                domain.getShowInBottomSheet(),
            )
        }
    }

    private fun handleCreditScoreMenuChanged(selectedIndex: Int) /*menus*/ {
        CreditScoreValue.entries.getOrNull(selectedIndex)
            ?.let {
                getSearchFilter().setCreditScore(it.financialResumeCreditScore)
                analytics.trackFilterCreditScoreChange(
                    getSearchFilter(),
                    isForEditSavedSearch(),
                    domain.getShowInBottomSheet(),
                )
            }
    }

    private fun handleLoanTermMenuChanged(selectedIndex: Int) /*menus*/ {
        LoanTermValue.entries.getOrNull(selectedIndex)
            ?.let {
                getSearchFilter().setLoanTerm(it.years)
                analytics.trackFilterLoanTermChange(
                    getSearchFilter(),
                    isForEditSavedSearch(),
                    domain.getShowInBottomSheet(),
                )
            }
    }

    private fun handleTravelModeMenuChanged(selectedIndex: Int) /*menus*/ {
        CommuteTravelMode.entries.getOrNull(selectedIndex)
            ?.let {
                getSearchFilter().setCommuteTravelMode(it)
                analytics.trackCommuteFilterTravelModeChange(
                    getSearchFilter(),
                    isForEditSavedSearch(),
                    domain.getShowInBottomSheet(),
                )
            }
    }

    private fun handleTimeOfDayMenuChanged(selectedIndex: Int) /*menus*/ {
        CommuteTimeOfDay.entries.getOrNull(selectedIndex)
            ?.let {
                getSearchFilter().setCommuteTimeOfDay(it)
                analytics.trackCommuteFilterTimeOfDayChange(
                    getSearchFilter(),
                    isForEditSavedSearch(),
                    domain.getShowInBottomSheet(),
                )
            }
    }

    private fun handleMaxTravelTimeMenuChanged(selectedIndex: Int) /*menus*/ {
        CommuteTravelTime.entries.getOrNull(selectedIndex)
            ?.let {
                // a changed max commute time clears the selected point of interest
                if ((getSearchFilter().maxCommuteTime == null || getSearchFilter().maxCommuteTime != it.value) &&
                    getSearchFilter().isPointOfInterest
                ) {
                    getSearchFilter().setNlsQuery(null)
                }
                // The value is set only after the comparison above, which must read the previous
                // max commute time.
                getSearchFilter().setMaxCommuteTime(it.value)
                analytics.trackCommuteFilterMaxTravelTimeChange(
                    getSearchFilter(),
                    isForEditSavedSearch(),
                    domain.getShowInBottomSheet(),
                )
            }
    }

    private fun handleGreatSchoolRatingMenuChanged(selectedIndex: Int) {
        getSearchFilter().let {
            GreatSchoolsRatingValue.entries.getOrNull(selectedIndex)?.let {
                getSearchFilter().setMinSchoolRating(it.schoolRating)
                // School visibility is recomputed after the new minimum rating is stored, so it
                // reflects the updated rating.
                getSearchFilter().showSchools = getAnySchoolFilterIsSelected()

                /*
                Track analytics
                 */
                analytics.trackSchoolsRatingFilterChange(
                    application.getString(
                        it.descriptionId,
                    ),
                    getSearchFilter(),
                    isForEditSavedSearch(),
                    domain.getShowInBottomSheet(),
                )
            }
        }
    }

    private fun handleRangeFilterChanged(range: HomesFilterRangeUpdate) {
        val selectedIndex = range.selectedIndex
        val isMin = range.isMin
        getSearchFilter().run {
            when (range) {
                is HomesFilterRangeUpdate.BedroomsRange -> {
                    handleBedroomsRangeChanged(selectedIndex, isMin)
                }

                is HomesFilterRangeUpdate.HomeSize -> {
                    handleHomeSizeRangeChanged(selectedIndex, isMin)
                }

                is HomesFilterRangeUpdate.LotSize -> {
                    handleLotSizeChanged(selectedIndex, isMin)
                }

                is HomesFilterRangeUpdate.YearBuilt -> {
                    handleYearBuiltRangeChanged(selectedIndex, isMin)
                }
            }
        }
    }

    /**
     * The bedroom menu values are taken in entry order, so the selected index maps directly to the
     * value at that position.
     */
    private fun handleBedroomsRangeChanged(
        selectedIndex: Int,
        isMin: Boolean,
    ) {
        getSearchFilter().apply {
            val bedroomRanges = BedroomsValue.entries.map { it.bedroomsValue }

            val updatedRange = getUpdatedRange(
                bedroomRanges,
                BedroomsValue.ANY.bedroomsValue,
                minBeds,
                maxBeds,
                selectedIndex,
                isMin,
            )

            minBeds = updatedRange.first
            maxBeds = updatedRange.second
            analytics.trackFilterBedsCount(
                minBeds,
                maxBeds,
                application,
                getSearchFilter(),
                isForEditSavedSearch(),
                domain.getShowInBottomSheet(),
            )
        }
    }

    private fun handleHomeSizeRangeChanged(
        selectedIndex: Int,
        isMin: Boolean,
    ) {
        getSearchFilter().apply {
            val homeSizeRanges = HomeSizeValue.entries.map { it.sqftValue }

            val updatedRange = getUpdatedRange(
                homeSizeRanges,
                HomeSizeValue.ANY.sqftValue,
                squareFeetRange.min,
                squareFeetRange.max,
                selectedIndex,
                isMin,
            )

            // Both ends are rebuilt together so that a min that follows the new max, or the
            // reverse, is stored in one assignment.
            squareFeetRange = IntegerRange(updatedRange.first, updatedRange.second)
            analytics.trackSquareFeetSelected(
                getSearchFilter(),
                isForEditSavedSearch(),
                domain.getShowInBottomSheet(),
            )
        }
    }

    private fun handleLotSizeChanged(
        selectedIndex: Int,
        isMin: Boolean,
    ) {
        getSearchFilter().apply {
            val lotSizeRanges = LotSizeValue.entries.map { it.minSqft }

            val updatedRange = getUpdatedRange(
                lotSizeRanges,
                LotSizeValue.ANY.minSqft,
                lotSizeRange.min,
                lotSizeRange.max,
                selectedIndex,
                isMin,
            )

            lotSizeRange = IntegerRange(updatedRange.first, updatedRange.second)
            analytics.trackLotSizeSelected(
                getSearchFilter(),
                isForEditSavedSearch(),
                domain.getShowInBottomSheet(),
            )
        }
    }

    private fun handleYearBuiltRangeChanged(
        selectedIndex: Int,
        isMin: Boolean,
    ) {
        getSearchFilter().run {
            val updatedRange = getUpdatedRange(
                YearBuiltValue.values,
                ANY_CASE_INT,
                yearBuiltRange.min,
                yearBuiltRange.max,
                selectedIndex,
                isMin,
            )

            yearBuiltRange = IntegerRange(updatedRange.first, updatedRange.second)
            analytics.trackFilterYearBuiltInput(
                getSearchFilter(),
                isForEditSavedSearch(),
                domain.getShowInBottomSheet(),
            )
        }
    }

    /**
     * Computes the new (min, max) pair for a stepped range menu. The end being edited always takes
     * the selected value. The other end moves to the same value only when the selection passes it
     * and neither value is anyValue. For example, with values [0, 1, 2, 3, 4], anyValue 0, old
     * range (2, 3), isMin false and index 1, the max becomes 1 and the min follows to 1, giving
     * (1, 1). With old range (0, 3) the min stays 0, giving (0, 1).
     */
    private fun getUpdatedRange(
        rangeValues: List<Int>,
        anyCaseValue: Int,
        oldMin: Int,
        oldMax: Int,
        selectedIndex: Int,
        isMin: Boolean,
    ): Pair<Int, Int> {
        // An out-of-range index falls back to the first value, and an empty list falls back to 0,
        // so this never throws.
        val valueToSet: Int = rangeValues.getOrNull(selectedIndex) ?: rangeValues.firstOrNull() ?: 0

        // The other end of the range follows when the selected value passes it,
        // unless either value is the "Any" value
        val minToSet = if (isMin || (!listOf(valueToSet, oldMin).contains(anyCaseValue) && valueToSet < oldMin)) {
            valueToSet
        } else {
            oldMin
        }

        // Mirror of the min case. For example, with old range (1, 2), isMin true and selected
        // value 4, the max follows to 4 so the range never ends up inverted, unless the old max is
        // the "Any" value.
        val maxToSet = if (!isMin || (!listOf(valueToSet, oldMax).contains(anyCaseValue) && valueToSet > oldMax)) {
            valueToSet
        } else {
            oldMax
        }

        return Pair(minToSet, maxToSet)
    }

    private fun handleRadioButtonFilterChanged(updatedFilter: HomesFilterRadioButtonUpdate) {
        val index = updatedFilter.selectedIndex
        when (updatedFilter) {
            is HomesFilterRadioButtonUpdate.SeniorCommunities -> handleSeniorCommunitiesChanged(index)
        }
    }

    private fun handleSeniorCommunitiesChanged(selectedIndex: Int) {
        getSearchFilter().apply {
            HomeSearchFilter.SeniorCommunityType.entries.getOrNull(selectedIndex)?.let {
                seniorCommunityType = it
                analytics.trackSeniorCommunitiesFilterChanged(
                    it,
                    getSearchFilter(),
                    isForEditSavedSearch(),
                    domain.getShowInBottomSheet(),
                )
            }
        }
    }

    private fun handleSliderFilterChanged(updatedFilter: HomesFilterSliderUpdate) {
        handlePriceSliderChanged(updatedFilter.min, updatedFilter.max)
    }

    private fun handlePriceSliderChanged(
        min: Int,
        max: Int,
    ) {
        // The monthly range is the sale range divided by 200 with integer division, which
        // truncates before rounding. For example, 300,000 gives 1,500, and any value below 200
        // gives 0.
        handlePriceRangesChanged(
            IntegerRange(min, max),
            IntegerRange(
                // monthly range derived from the sale price range
                MathUtil.roundToNearest(min / 200, 1),
                MathUtil.roundToNearest(max / 200, 1),
            ),
        )
    }

    /**
     * Applies the sale and monthly price ranges to the search filter and tracks the change.
     */
    internal fun handlePriceRangesChanged(
        salePriceRange: IntegerRange,
        rentalPriceRange: IntegerRange,
    ) {
        getSearchFilter().apply {
            priceRange = salePriceRange
            // One derived monthly range feeds both the rental price and the monthly mortgage
            // price.
            monthlyPriceRange = rentalPriceRange
            monthlyMortgagePriceRange = rentalPriceRange
            // Rentals take precedence over the monthly mortgage toggle when choosing which price
            // option to report.
            val priceOption = when {
                isIncludeRentals -> REUIPriceFilterOption.RENT_PRICE
                isUsingMonthlyMortgageFilter -> REUIPriceFilterOption.MONTHLY_PRICE
                else -> REUIPriceFilterOption.LIST_PRICE
            }
            // Analytics receives the range that matches the reported option, so monthly options
            // report the derived range rather than the sale price.
            val rangeToUse = when (priceOption) {
                REUIPriceFilterOption.RENT_PRICE -> rentalPriceRange
                REUIPriceFilterOption.MONTHLY_PRICE -> rentalPriceRange
                REUIPriceFilterOption.LIST_PRICE -> salePriceRange
            }

            analytics.trackFilterPriceChange(
                application,
                priceOption,
                rangeToUse.min,
                rangeToUse.max,
                getSearchFilter(),
                isForEditSavedSearch(),
                domain.getShowInBottomSheet(),
            )

            // When a forced commit is set, the domain model is updated before the filters are
            // saved and closed, so the saved state includes this price change.
            if (domain.getForceCommitChange()) {
                updateDomainModel(requestFromMap = false)
                saveAndCloseFilters()
            }
        }
    }

    companion object {
        /**
         * The "Any" value for the year built range in getUpdatedRange.
         */
        private const val ANY_CASE_INT = 0
    }
}
