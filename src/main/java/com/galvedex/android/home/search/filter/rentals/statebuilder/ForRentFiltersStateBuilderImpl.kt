/*
 * Turns a HomeSearchFilter plus commute, reset, senior-living, histogram and bottom-sheet inputs
 * into one ForRentFiltersState for the rental filter screen. build delegates the core, payment,
 * rental amenities, move-in date, commute, keywords and school sections to injected builders,
 * fills the simpler sections straight from filter fields, and then assembles them all. The filter
 * is not treated as read-only: the home-type helper may cache isAnySelected on it, and the payment
 * builder may rewrite its priceRange, so anything reading the same filter after build sees those
 * changes.
 */
package com.galvedex.android.home.search.filter.rentals.statebuilder

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.BasementFiltersState
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState
import com.galvedex.android.home.search.filter.common.statebuilder.CommuteFilterStateBuilder
import com.galvedex.android.home.search.filter.common.statebuilder.CoreFiltersStateBuilder
import com.galvedex.android.home.search.filter.common.statebuilder.KeywordsStateBuilder
import com.galvedex.android.home.search.filter.common.statebuilder.SchoolFiltersStateBuilder
import com.galvedex.android.home.search.filter.rentals.ForRentFiltersStateBuilder
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.ForRentFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.ForRentListingDetailsState
import com.galvedex.android.home.search.filter.rentals.ui.hometype.state.ForRentHomeTypeFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.popularfilters.state.PopularFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state.ExpandableAmenitiesFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.rentalspace.state.RentalSpaceState
import com.galvedex.android.home.search.filter.values.TimeOnZillowValue

import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped ForRentFiltersStateBuilder, so code that injects the
 * interface receives this implementation.
 */
@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class ForRentFiltersStateBuilderImpl @Inject constructor(
    private val coreFiltersStateBuilder: CoreFiltersStateBuilder,
    private val forRentPaymentFiltersStateBuilder: ForRentPaymentFiltersStateBuilder,
    private val rentalAmenitiesFiltersStateBuilder: RentalAmenitiesFiltersStateBuilder,
    private val moveInDateStateBuilder: MoveInDateFiltersStateBuilder,
    private val commuteFilterStateBuilder: CommuteFilterStateBuilder,
    private val keywordsStateBuilder: KeywordsStateBuilder,
    private val schoolFiltersStateBuilder: SchoolFiltersStateBuilder
) : ForRentFiltersStateBuilder {
    /**
     * isReset reaches only the keywords builder, and seniorCommunityType is checked only for null;
     * the other sections come from filter, showInBottomSheet, the histogram and the commute data.
     */
    override fun build(
        filter: HomeSearchFilter,
        commuteLocations: List<CommuteLocation>,
        commuteFilterErrorMessage: String?,
        isReset: Boolean,
        seniorCommunityType: HomeSearchFilter.SeniorCommunityType?,
        isSeniorLivingFilterNew: Boolean,
        priceHistogramState: PriceHistogramState,
        showInBottomSheet: Boolean
    ): HomeFiltersState {
        val coreFiltersState = coreFiltersStateBuilder.build(filter, showInBottomSheet)
        val homeTypeFiltersState = buildHomeTypeFiltersState(filter, showInBottomSheet)
        // May replace filter.priceRange in place when only the monthly range was set, so the
        // caller's filter can come back changed.
        val paymentFiltersState = forRentPaymentFiltersStateBuilder.build(
            filter,
            priceHistogramState,
            showInBottomSheet
        )
        val rentalSpaceState = buildRentalSpaceState(filter)
        // The 3D-tour flag also feeds listing details' is3DTourAvailable, so within one build both
        // checkboxes show the same value.
        val popularFiltersState = PopularFiltersState(
            is3dTourOnlyChecked = filter.isShowOnly3DTours,
            isSingleStoryHomesOnlyChecked = filter.isShowOnlySingleStory
        )
        val schoolFiltersState = schoolFiltersStateBuilder.build(filter, showInBottomSheet)
        val moveInDateFiltersState = moveInDateStateBuilder.build(filter)
        val rentalAmenitiesFiltersState = rentalAmenitiesFiltersStateBuilder.buildRentalAmenitiesFilters(filter)
        val basementFiltersState = BasementFiltersState(
            isBasementChecked = filter.isBasementTypeEnabled(HomeSearchFilter.BasementType.HAS_BASEMENT),
            isFinishedChecked = filter.isBasementTypeEnabled(HomeSearchFilter.BasementType.FINISHED_BASEMENT),
            isUnfinishedChecked = filter.isBasementTypeEnabled(HomeSearchFilter.BasementType.UNFINISHED_BASEMENT),
            showInBottomSheet = showInBottomSheet
        )
        val expandableAmenitiesFiltersState = ExpandableAmenitiesFiltersState(
            isAcChecked = filter.hasAirConditioning,
            isPoolChecked = filter.hasPool,
            isWaterfrontChecked = filter.hasWaterfront
        )
        val viewFiltersState = ViewFiltersState(
            isCityChecked = filter.hasCityView,
            isMountainChecked = filter.hasMountainView,
            isParkChecked = filter.hasParkView,
            isWaterChecked = filter.hasWaterView,
            showInBottomSheet = showInBottomSheet
        )
        // The selected index is looked up from maxDaysOnZillow through TimeOnZillowValue instead
        // of being stored on the filter.
        val menuFilterState = MenuFilterState(
            selectedIndex = TimeOnZillowValue.indexOfValue(filter.maxDaysOnZillow),
            showInBottomSheet = showInBottomSheet
        )

        val commuteFilterState = commuteFilterStateBuilder.build(
            filter,
            commuteLocations,
            commuteFilterErrorMessage
        )

        val keywordsFilterState = keywordsStateBuilder.build(filter, isReset)

        // The argument only decides whether the senior-living menu exists, and null leaves that
        // section null; when present, the selected index is the ordinal of
        // filter.seniorCommunityType, not of the argument, and isNew flags the menu as new.
        val seniorCommunityTypeState = if (seniorCommunityType != null) {
            MenuFilterState(
                selectedIndex = filter.seniorCommunityType.ordinal,
                showInBottomSheet = showInBottomSheet,
                isNew = isSeniorLivingFilterNew
            )
        } else null

        val listingDetailsFiltersState = ForRentListingDetailsState(
            isShowOnlyApplicationAccepted = filter.isShowOnlyApplicationAccepted,
            isInstantTourAvailable = filter.instantTourAvailable,
            is3DTourAvailable = filter.isShowOnly3DTours,
            isShortTermLeaseAvailable = filter.shortTermLease
        )

        return ForRentFiltersState(
            forRentPaymentFiltersState = paymentFiltersState,
            coreFilters = coreFiltersState,
            homeTypes = homeTypeFiltersState,
            rentalSpaceState = rentalSpaceState,
            popularFilters = popularFiltersState,
            schoolFilters = schoolFiltersState,
            moveInDate = moveInDateFiltersState,
            rentalAmenitiesFilters = rentalAmenitiesFiltersState,
            basementFilters = basementFiltersState,
            expandableAmenitiesFiltersState = expandableAmenitiesFiltersState,
            viewFilters = viewFiltersState,
            timeOnZillowMenu = menuFilterState,
            commuteFilter = commuteFilterState,
            keywords = keywordsFilterState,
            seniorLivingFilter = seniorCommunityTypeState,
            listingDetailsState = listingDetailsFiltersState
        )
    }

    /**
     * Maps the filter's home-type include set onto four checkboxes in which Any overrides the
     * individual ones.
     */
    private fun buildHomeTypeFiltersState(filter: HomeSearchFilter, showInBottomSheet: Boolean): ForRentHomeTypeFiltersState {
        val singleFamilyIncluded = filter.homeTypeFilter.isInclude(HomeInfo.HomeType.SINGLE_FAMILY)
        val townhouseIncluded = filter.homeTypeFilter.isInclude(HomeInfo.HomeType.TOWNHOUSE)
        // Condos/co-ops and apartments are tested together through isIncludeAny, backing the
        // single apartments-condos-coops checkbox.
        val condoAptIncluded = filter.homeTypeFilter.isIncludeAny(arrayOf(HomeInfo.HomeType.CONDO_COOP, HomeInfo.HomeType.APARTMENT))

        // A stored isAnySelected wins; only when it is null is Any derived from all three groups
        // being included, and that result is written back onto the filter so later builds reuse it
        // even if the includes change.
        val selectedAll = filter.homeTypeFilter.isAnySelected ?: run {
            // Check if All filters are selected
            // if they are, disable the individual checkboxes
            val value = singleFamilyIncluded && townhouseIncluded && condoAptIncluded
            filter.homeTypeFilter.isAnySelected = value
            value
        }

        // With Any on, every individual box is reported unchecked. Example: all three groups
        // included gives Any true and houses, townhomes and apartments false; only townhouse
        // included gives Any false and townhomes true.
        val singleFamilyEnable = singleFamilyIncluded && !selectedAll
        val townhouseEnable = townhouseIncluded && !selectedAll
        val condoAptEnable = condoAptIncluded && !selectedAll
        return ForRentHomeTypeFiltersState(
            isAnyChecked = selectedAll,
            isHousesChecked = singleFamilyEnable,
            isTownhomesChecked = townhouseEnable,
            isApartmentsCondosCoopsChecked = condoAptEnable,
            showInBottomSheet = showInBottomSheet
        )
    }

    /**
     * Two filter booleans become three mutually exclusive states: both true gives Any only,
     * exactly one true gives just that option, and neither gives all three false.
     */
    private fun buildRentalSpaceState(filter: HomeSearchFilter): RentalSpaceState {
        return RentalSpaceState(
            isAnyChecked = filter.entirePlaceChecked && filter.roomChecked,
            isEntirePlaceChecked = filter.entirePlaceChecked && !filter.roomChecked,
            isRoomChecked = !filter.entirePlaceChecked && filter.roomChecked
        )
    }
}
