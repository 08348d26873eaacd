/*
 * Builds the for-sale home search filter UI in Jetpack Compose, both as the full filter screen and
 * as single-group bottom sheets. ScreenContent hands the whole state to ForSaleFilters.
 * FilterBottomSheetContent picks one private helper per GroupFilterType; each helper takes its
 * slice of ForSaleFiltersState and draws it with a shared CommonFilterProvider or a for-sale
 * composable. Nearly every user change is wrapped in HomesFilterUiEvent.OnFilterUpdated and sent
 * back through the caller's onUiEvent, so this class holds no state of its own and only turns
 * state into UI and changes into events.
 */
package com.galvedex.android.home.search.filter.forsale

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.forsale.ui.basement.BasementFilters
import com.galvedex.android.home.search.filter.forsale.ui.hoafees.CollapsedHoaFeesContent
import com.galvedex.android.home.search.filter.forsale.ui.homefilters.ForSaleFilters
import com.galvedex.android.home.search.filter.forsale.ui.homefilters.state.ForSaleFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.hometype.ForSaleHomeTypeFilters
import com.galvedex.android.home.search.filter.forsale.ui.listingdetails.state.ListingDetailsFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.listingtype.ListingTypeFilterInBottomSheet
import com.galvedex.android.home.search.filter.forsale.ui.listingtype.state.ListingTypeFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.payment.ForSalePaymentFilters
import com.galvedex.android.home.search.filter.pills.GroupFilterType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class ForSaleFilterScreenImpl @Inject constructor(
    private val commonFilterProvider: CommonFilterProvider,
) : ForSaleFilterScreen {

    @Composable
    override fun ScreenContent(state: HomeFiltersState, onUiEvent: (HomesFilterUiEvent) -> Unit) {
        // If the state is not a ForSaleFiltersState, a default-constructed one is used, so the
        // full screen still draws with default values instead of failing the cast.
        ForSaleFilters(
            state as? ForSaleFiltersState ?: ForSaleFiltersState(),
            commonFilterProvider,
            onUiEvent,
        )
    }

    @Composable
    override fun FilterBottomSheetContent(
        state: HomeFiltersState,
        groupFilterType: GroupFilterType,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // Unlike ScreenContent, no default is substituted here: a state that is not a
        // ForSaleFiltersState draws an empty bottom sheet.
        if (state is ForSaleFiltersState) {
            // Each group type maps to exactly one helper, and every helper gets the same typed
            // state and callback, so adding a group means adding a branch and a helper.
            when (groupFilterType) {
                GroupFilterType.HOME_TYPE ->
                    HomeTypeFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.LISTING_TYPE ->
                    ListingTypeFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.PAYMENT ->
                    ForSalePaymentFiltersBottomSheetContent(state, onUiEvent)
                GroupFilterType.BEDS ->
                    BedsFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.BATHS ->
                    BathsFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.SENIOR_COMMUNITY ->
                    SeniorCommunityFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.HOA ->
                    HOAFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.PARKING ->
                    ParkingFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.LOT_SIZE ->
                    LotSizeFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.HOME_SIZE ->
                    HomeSizeFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.YEAR_BUILT ->
                    YearBuiltFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.BASEMENT ->
                    BasementFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.DAYS_ON_MARKET ->
                    DaysOnMarketFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.COMMUTE ->
                    CommuteFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.VIEW ->
                    ViewFilterBottomSheetContent(state, onUiEvent)
                GroupFilterType.SCHOOLS ->
                    SchoolFilterBottomSheetContent(state, onUiEvent)
            }
        }
    }

    @Composable
    private fun HomeTypeFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // The home type selection comes from state.homeTypes, and each change the composable
        // reports is sent on as OnFilterUpdated.
        with(state) {
            ForSaleHomeTypeFilters(
                state = homeTypes,
                provider = commonFilterProvider,
            ) { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) }
        }
    }

    @Composable
    private fun ListingTypeFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // Listing types exist only on the for-sale variant of listingDetailsFilters; when the
        // state holds the sold variant, an empty ListingTypeFiltersState() is shown instead. Tab
        // changes and toggle changes both produce the same OnFilterUpdated event.
        with((state.listingDetailsFilters as? ListingDetailsFiltersState.ForSaleListingDetailsFiltersState)?.listingTypes ?: ListingTypeFiltersState()) {
            ListingTypeFilterInBottomSheet(
                state = this,
                provider = commonFilterProvider,
                onTabUpdate = { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
                onToggleUpdate = { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) }
            )
        }
    }

    @Composable
    private fun ForSalePaymentFiltersBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // Here onUiEvent is passed through unwrapped, so ForSalePaymentFilters chooses which
        // HomesFilterUiEvent to emit rather than having each change wrapped as OnFilterUpdated.
        with(state.forSalePaymentFiltersState) {
            ForSalePaymentFilters(
                forSalePaymentFiltersState = this,
                commonFilterProvider = commonFilterProvider,
                onUiEvent = onUiEvent,
            )
        }
    }

    @Composable
    private fun BedsFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // Like most single-control sheets here, it pads the control horizontally with the design
        // system's default spacing and reads its value from coreFilters.
        commonFilterProvider.BuildBedroomsRangeFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            state.coreFilters.bedroomsRange,
            {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
        )
    }

    @Composable
    private fun BathsFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        commonFilterProvider.BuildBathroomsFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            state.coreFilters.bathroomsMenu,
            false,
            {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
        )
    }

    @Composable
    private fun SeniorCommunityFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // seniorLivingFilter is nullable, so an empty MenuFilterState() stands in when it has no
        // value; the control gets no padding, unlike the beds and baths sheets.
        commonFilterProvider.BuildSeniorLivingFilter(
            modifier = Modifier,
            state = state.moreFilters.seniorLivingFilter ?: MenuFilterState(),
            // Impression events are not tracked from the bottom sheet
            onImpressionEvent = {},
            onRadioButtonUpdate = {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
        )
    }

    @Composable
    private fun HOAFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // HOA fees are read from forSalePaymentFiltersState, the same object the payment sheet
        // shows, so both sheets display the same value. Menu selections and toggles are both
        // reported as OnFilterUpdated.
        CollapsedHoaFeesContent(
            state = state.forSalePaymentFiltersState.hoaFees,
            provider = commonFilterProvider,
            onMenuItemSelected = {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
            onFilterToggled = {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
        )
    }

    @Composable
    private fun ParkingFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // The parking spot count is read from amenitiesFilters rather than coreFilters.
        commonFilterProvider.BuildParkingSpotsFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            state.amenitiesFilters.parkingSpotsMenu,
            {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
        )
    }

    @Composable
    private fun LotSizeFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // The lot size range comes from coreFilters.lotSizeRange and is reported back unchanged as
        // OnFilterUpdated.
        commonFilterProvider.BuildLotSizeFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            state.coreFilters.lotSizeRange,
            {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
        )
    }

    @Composable
    private fun HomeSizeFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        commonFilterProvider.BuildHomeSizeFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            state.coreFilters.homeSizeRange,
            {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
        )
    }

    @Composable
    private fun YearBuiltFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        commonFilterProvider.BuildYearBuiltFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            state.coreFilters.yearBuiltRange,
            {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
        )
    }

    @Composable
    private fun BasementFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // Basement options are read from amenitiesFilters, and every toggle is forwarded as
        // OnFilterUpdated.
        with(state.amenitiesFilters.basementFilters) {
            BasementFilters(
                state = this,
                provider = commonFilterProvider,
                onToggle = { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
            )
        }
    }

    @Composable
    private fun DaysOnMarketFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // This when is an expression, so the compiler requires its two branches to cover every
        // kind of listingDetailsFilters. A for-sale state shows its time-on-market menu, while a
        // sold state shows soldInLastMenu in the same control.
        val timeOnZillowMenu = when (val filters = state.listingDetailsFilters) {
            is ListingDetailsFiltersState.ForSaleListingDetailsFiltersState -> filters.timeOnZillowMenu
            is ListingDetailsFiltersState.SoldListingDetailsFiltersState -> filters.soldInLastMenu
        }
        commonFilterProvider.BuildTimeOnZillowFilter(
            Modifier.padding(horizontal = Constellation.size.spacing.default),
            timeOnZillowMenu,
            false,
            {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            }
        )
    }

    @Composable
    private fun CommuteFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // This is the one helper that emits a second event type: the first callback sends
        // OnAddressUpdated for the commute address, and the other two send OnFilterUpdated.
        commonFilterProvider.BuildCommuteFilter(
            state.moreFilters.commuteFilter,
            {
                onUiEvent(HomesFilterUiEvent.OnAddressUpdated(it))
            },
            {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
            {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            },
        )
    }

    @Composable
    private fun ViewFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // The views control is always drawn enabled and without horizontal padding, whatever the
        // rest of the state holds.
        commonFilterProvider.BuildViewsFilter(
            modifier = Modifier,
            state = state.viewsCard,
            isEnabled = true,
            onToggleUpdate = { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
        )
    }

    @Composable
    private fun SchoolFilterBottomSheetContent(
        state: ForSaleFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    ) {
        // Both callbacks send the same OnFilterUpdated event, so the handler of onUiEvent gets no
        // sign of which school control changed beyond the update itself.
        commonFilterProvider.BuildSchoolFilters(
            state.moreFilters.schoolFilters,
            { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
            { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
        )
    }

}
