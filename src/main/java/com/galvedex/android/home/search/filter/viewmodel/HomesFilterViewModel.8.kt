package com.galvedex.android.home.search.filter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.ListingTypeFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.home.search.filter.pills.GroupFilterType
import com.galvedex.android.util.IntegerRange
import kotlinx.coroutines.launch

class HomesFilterViewModel : ViewModel() {
    // Clears the fields of the given filter group on the current search filter, then refreshes the result counts.
    fun resetCurrentFilter(groupFilterType: GroupFilterType) {
        when(groupFilterType) {
            GroupFilterType.HOME_TYPE -> {
                searchFilter.homeTypeFilter = HomeTypeFilter()
            }

            GroupFilterType.LISTING_TYPE -> {
                searchFilter.listingTypeFilter = ListingTypeFilter()
                // Resetting the listing type also clears the listing category and turns off the
                // foreclosed and pre-foreclosure sale statuses. Other sale statuses keep their
                // values.
                searchFilter.resetListingCategoryFilter()
                searchFilter.saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, false)
                searchFilter.saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, false)
            }

            GroupFilterType.PAYMENT -> {
                searchFilter.apply {
                    priceRange = IntegerRange()
                    // The monthly-mortgage flag is turned off with every price range and loan
                    // input, so no monthly value is left in use.
                    usingMonthlyMortgageFilter = false
                    monthlyPriceRange = IntegerRange()
                    monthlyMortgagePriceRange = IntegerRange()
                    downPaymentAmount = 0
                    loanTerm = null
                    interestRate = null
                    creditScore = null
                }
            }

            GroupFilterType.BEDS -> {
                searchFilter.minBeds = -1
                searchFilter.maxBeds = -1
            }

            GroupFilterType.BATHS -> searchFilter.minBaths = 0f
            GroupFilterType.SENIOR_COMMUNITY -> {
                // The reset value is INCLUDE, not null.
                searchFilter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.INCLUDE
            }
            GroupFilterType.HOA -> {
                searchFilter.maxHoaFee = -1
                // Here the reset turns on including listings without HOA data, rather than setting
                // everything to false.
                searchFilter.includeNoHoaData = true
            }

            GroupFilterType.PARKING -> {
                searchFilter.minParkingSpots = 0
            }

            GroupFilterType.LOT_SIZE -> {
                searchFilter.lotSizeRange = IntegerRange()
            }

            GroupFilterType.HOME_SIZE -> {
                searchFilter.squareFeetRange = IntegerRange()
            }

            GroupFilterType.YEAR_BUILT -> {
                searchFilter.yearBuiltRange = IntegerRange()
            }

            // Only HAS_BASEMENT is switched off. Any other basement type keeps its state.
            GroupFilterType.BASEMENT -> searchFilter.setBasementType(HomeSearchFilter.BasementType.HAS_BASEMENT, false)
            GroupFilterType.DAYS_ON_MARKET -> {
                searchFilter.maxDaysOnZillow = 0
            }

            GroupFilterType.COMMUTE -> {
                searchFilter.apply {
                    commuteLocation = null
                    maxCommuteTime = CommuteTravelTime.ANY.value
                    commuteTravelMode = CommuteTravelMode.BY_CAR
                    commuteTimeOfDay = CommuteTimeOfDay.NOW
                    userEnteredCommuteLocation = null
                }
                // The commute results and location are cleared through a coroutine, so that update
                // may finish after the count refresh below. The filter fields above are already
                // set before it.
                viewModelScope.launch {
                    updateDomainModel(
                        commuteTimeResults = emptyList(),
                        commuteLocation = null,
                    )
                }
            }

            GroupFilterType.VIEW -> {
                searchFilter.apply {
                    hasCityView = false
                    hasParkView = false
                    hasWaterView = false
                    hasMountainView = false
                    hasWaterfront = false
                }
            }

            GroupFilterType.SCHOOLS -> {
                searchFilter.apply {
                    showSchools = false
                    schoolLevels.clear()
                    schoolTypes.clear()
                    showUnratedSchools = false
                    // The minimum rating goes back to 1, not 0.
                    minSchoolRating = 1
                }
            }
        }

        // This runs for every group, after that group's fields change.
        updateSearchResultCounts()
    }

    companion object
}
