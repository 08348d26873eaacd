/*
 * Builds the for-sale filter screen state by handing the search filter to one sub-builder per
 * section. It builds the view and home-type sections itself, then packs all eight results into a
 * ForSaleFiltersState. The home-type section reads which home types the filter includes and
 * derives an "any" flag that overrides the individual checkboxes. Deriving that flag can write it
 * back into the filter, so the order in which sections are built decides which ones receive the
 * written value.
 */
package com.galvedex.android.home.search.filter.forsale.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.home.search.filter.common.state.BuyAbilityState
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState
import com.galvedex.android.home.search.filter.common.statebuilder.CoreFiltersStateBuilder
import com.galvedex.android.home.search.filter.common.statebuilder.KeywordsStateBuilder
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.forsale.ForSaleFiltersStateBuilder
import com.galvedex.android.home.search.filter.forsale.ui.homefilters.state.ForSaleFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.hometype.state.ForSaleHomeTypeFiltersState
import javax.inject.Inject

/**
 * Anvil binds this class as the ForSaleFiltersStateBuilder in the app-scoped graph, with every
 * section builder injected.
 */
@ContributesBinding(scope = AppScope::class)
class ForSaleFiltersStateBuilderImpl @Inject constructor(
    private val coreFiltersStateBuilder: CoreFiltersStateBuilder,
    private val forSalePaymentFiltersStateBuilder: ForSalePaymentFiltersStateBuilder,
    private val amenitiesFiltersStateBuilder: AmenitiesFiltersStateBuilder,
    private val listingDetailsFiltersStateBuilder: ListingDetailsFiltersStateBuilder,
    private val moreFiltersStateBuilder: MoreFiltersStateBuilder,
    private val keywordsStateBuilder: KeywordsStateBuilder,
) : ForSaleFiltersStateBuilder {
    override fun build(
        filter: HomeSearchFilter,
        listingTypeTab: ListingTypeTabValue,
        mlsResultCount: Int,
        nonMlsResultCount: Int,
        commuteLocations: List<CommuteLocation>,
        commuteFilterErrorMessage: String?,
        isForSavedSearch: Boolean,
        isSavingSearch: Boolean,
        isReset: Boolean,
        isSeniorLivingFilterNew: Boolean,
        priceHistogramState: PriceHistogramState,
        showInBottomSheet: Boolean,
        buyAbilityState: BuyAbilityState,
    ): HomeFiltersState {
        // This runs before the home-type section, so the core builder gets isAnySelected as passed
        // in. Builders after the next line receive the filter after calculateIsAnyChecked may have
        // filled it.
        val coreFiltersState = coreFiltersStateBuilder.build(filter, showInBottomSheet)
        val homeTypeFiltersState = buildHomeTypeFiltersState(filter.homeTypeFilter, showInBottomSheet)
        val paymentFiltersState = forSalePaymentFiltersStateBuilder.build(
            filter,
            listingTypeTab,
            priceHistogramState,
            showInBottomSheet,
            buyAbilityState,
        )
        val amenitiesFiltersState = amenitiesFiltersStateBuilder.build(filter, showInBottomSheet)
        // isReset reaches only the keywords section.
        val keywordsState = keywordsStateBuilder.build(filter, isReset)
        // The fifth argument is true only when the filter is neither for a saved search nor being
        // saved. The two result counts reach no other section.
        val listingDetailsFiltersState = listingDetailsFiltersStateBuilder.build(
            filter,
            listingTypeTab,
            mlsResultCount,
            nonMlsResultCount,
            !isForSavedSearch && !isSavingSearch,
            showInBottomSheet,
        )

        // The views section needs no builder; it copies the four view flags from the filter.
        val viewFiltersState = ViewFiltersState(
            filter.hasCityView,
            filter.hasMountainView,
            filter.hasParkView,
            filter.hasWaterView,
            showInBottomSheet,
        )
        // Commute locations, their error message and the senior-living flag are used only by this
        // section.
        val moreFiltersState = moreFiltersStateBuilder.build(
            filter,
            commuteLocations,
            commuteFilterErrorMessage,
            isSeniorLivingFilterNew,
            showInBottomSheet,
        )
        // Each section state goes into its own field, and the whole is returned as
        // HomeFiltersState.
        return ForSaleFiltersState(
            forSalePaymentFiltersState = paymentFiltersState,
            coreFilters = coreFiltersState,
            homeTypes = homeTypeFiltersState,
            amenitiesFilters = amenitiesFiltersState,
            keywords = keywordsState,
            listingDetailsFilters = listingDetailsFiltersState,
            viewsCard = viewFiltersState,
            moreFilters = moreFiltersState,
        )
    }

    /**
     * For example, with no stored flag and all seven types included, isAnyChecked is true and
     * every type flag is false. With no stored flag and only houses included, isAnyChecked is
     * false and only houses are checked.
     */
    internal fun buildHomeTypeFiltersState(
        homeTypeFilter: HomeTypeFilter,
        showInBottomSheet: Boolean,
    ): ForSaleHomeTypeFiltersState {
        val homeTypeStates = buildHomeTypeStates(homeTypeFilter)
        val isAnyChecked = calculateIsAnyChecked(homeTypeStates, homeTypeFilter)
        // This must be read after calculateIsAnyChecked, which may have just replaced null. Read
        // earlier, a null flag would leave every included type checked even when all seven are
        // included.
        val isAnySelected = homeTypeFilter.isAnySelected

        return ForSaleHomeTypeFiltersState(
            isAnyChecked = isAnyChecked,
            isHousesChecked = buildHouseState(isAnySelected, homeTypeStates),
            isTownhomesChecked = buildTownhouseState(isAnySelected, homeTypeStates),
            isApartmentsChecked = buildApartmentState(isAnySelected, homeTypeStates),
            isCondosCoopsChecked = buildCondoCoopState(isAnySelected, homeTypeStates),
            isLotsLandChecked = buildLotLandState(isAnySelected, homeTypeStates),
            isMultiFamilyChecked = buildMultiFamilyState(isAnySelected, homeTypeStates),
            isManufacturedChecked = buildManufacturedState(isAnySelected, homeTypeStates),
            showInBottomSheet = showInBottomSheet,
        )
    }

    /**
     * Holds one entry per home type, true when the filter includes that type. These are raw
     * inclusions, before the any flag is applied.
     */
    private fun buildHomeTypeStates(homeTypeFilter: HomeTypeFilter): HomeTypeStates {
        return HomeTypeStates(
            isHouseChecked = homeTypeFilter.isInclude(HomeInfo.HomeType.SINGLE_FAMILY),
            isTownhouseChecked = homeTypeFilter.isInclude(HomeInfo.HomeType.TOWNHOUSE),
            isApartmentChecked = homeTypeFilter.isInclude(HomeInfo.HomeType.APARTMENT),
            isCondoCoopChecked = homeTypeFilter.isInclude(HomeInfo.HomeType.CONDO_COOP),
            isLotLandChecked = homeTypeFilter.isInclude(HomeInfo.HomeType.LOT_LAND),
            isMultiFamilyChecked = homeTypeFilter.isInclude(HomeInfo.HomeType.MULTI_FAMILY),
            isManufacturedChecked = homeTypeFilter.isInclude(HomeInfo.HomeType.MANUFACTURED),
        )
    }

    private fun calculateIsAnyChecked(
        homeTypeStates: HomeTypeStates,
        homeTypeFilter: HomeTypeFilter,
    ): Boolean {
        with(homeTypeFilter) {
            // A stored flag, true or false, wins even if it disagrees with the inclusions. Only a
            // null flag is computed: it is true when all seven types are included, and it is then
            // saved into the filter, so the caller's filter changes.
            return isAnySelected ?: (
                homeTypeStates.run {
                    isHouseChecked &&
                        isTownhouseChecked &&
                        isApartmentChecked &&
                        isCondoCoopChecked &&
                        isLotLandChecked &&
                        isMultiFamilyChecked &&
                        isManufacturedChecked
                }
                    .also { isAnySelected = it }
                )
        }
    }

    /**
     * Each per-type flag is its inclusion unless isAnySelected is true, which clears all seven;
     * false or null leaves inclusions unchanged. The seven builders differ only in the field they
     * read.
     */
    private fun buildHouseState(isAnySelected: Boolean?, homeTypeStates: HomeTypeStates) =
        homeTypeStates.isHouseChecked && isAnySelected != true

    private fun buildTownhouseState(isAnySelected: Boolean?, homeTypeStates: HomeTypeStates) =
        homeTypeStates.isTownhouseChecked && isAnySelected != true

    private fun buildApartmentState(isAnySelected: Boolean?, homeTypeStates: HomeTypeStates) =
        homeTypeStates.isApartmentChecked && isAnySelected != true

    private fun buildCondoCoopState(isAnySelected: Boolean?, homeTypeStates: HomeTypeStates) =
        homeTypeStates.isCondoCoopChecked && isAnySelected != true

    private fun buildLotLandState(isAnySelected: Boolean?, homeTypeStates: HomeTypeStates) =
        homeTypeStates.isLotLandChecked && isAnySelected != true

    private fun buildMultiFamilyState(isAnySelected: Boolean?, homeTypeStates: HomeTypeStates) =
        homeTypeStates.isMultiFamilyChecked && isAnySelected != true

    private fun buildManufacturedState(isAnySelected: Boolean?, homeTypeStates: HomeTypeStates) =
        homeTypeStates.isManufacturedChecked && isAnySelected != true

    /**
     * Holds the seven inclusion results shared by calculateIsAnyChecked and the per-type builders.
     */
    private data class HomeTypeStates(
        val isHouseChecked: Boolean,
        val isTownhouseChecked: Boolean,
        val isApartmentChecked: Boolean,
        val isCondoCoopChecked: Boolean,
        val isLotLandChecked: Boolean,
        val isMultiFamilyChecked: Boolean,
        val isManufacturedChecked: Boolean,
    )
}
