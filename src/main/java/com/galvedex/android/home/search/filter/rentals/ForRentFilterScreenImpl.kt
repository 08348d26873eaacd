/*
 * Renders the for-rent search filters, either as one full screen or as a single filter group
 * inside a bottom sheet, and is bound into the app scope so callers can reach it through the
 * ForRentFilterScreen interface. Both entry points take a general HomeFiltersState and narrow it
 * to ForRentFiltersState before drawing anything. The bottom-sheet path sends each GroupFilterType
 * to a private handler, and each handler hands one slice of the state to a shared builder on
 * CommonFilterProvider or to a for-rent composable. Every user change flows back as a
 * HomesFilterUiEvent through the one onUiEvent callback, so this class keeps no state of its own.
 */
package com.galvedex.android.home.search.filter.rentals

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
import com.galvedex.android.home.search.filter.pills.GroupFilterType
import com.galvedex.android.home.search.filter.rentals.ui.basement.ForRentBasementFilters
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.ForRentFilters
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.ForRentFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.hometype.ForRentHomeTypeFilters
import com.galvedex.android.home.search.filter.rentals.ui.payment.ForRentPaymentFilters
import com.galvedex.android.home.search.filter.rentals.ui.view.ForRentViewFilters
import javax.inject.Inject

/**
 * Implementation of ForRentFilterScreen that delegates to ForRentFilters composable.
 * 
 * This class acts as a bridge between the ForRentFilterScreen interface and the 
 * concrete ForRentFilters implementation, and is bound into the app scope.
 */
@ContributesBinding(AppScope::class)
class ForRentFilterScreenImpl @Inject constructor(
    private val commonFilterProvider: CommonFilterProvider
) : ForRentFilterScreen {

    /**
     * Draws the full filter screen. Unlike the bottom-sheet path, a state of the wrong type still
     * produces a screen, built from a default ForRentFiltersState.
     */
    @Composable
    override fun ScreenContent(
        state: HomeFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Fall back to a default state when the state is not a ForRentFiltersState
        val forRentState = state as? ForRentFiltersState ?: ForRentFiltersState()
        
        ForRentFilters(
            state = forRentState,
            provider = commonFilterProvider,
            onUiEvent = onUiEvent
        )
    }
    
    /**
     * Draws the content for one filter group. If the state is not a ForRentFiltersState, it
     * returns before emitting any UI, so the sheet stays empty instead of showing defaults.
     */
    @Composable
    override fun FilterBottomSheetContent(
        state: HomeFiltersState,
        groupFilterType: GroupFilterType,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Cast state to ForRentFiltersState
        val forRentState = state as? ForRentFiltersState ?: return
        
        // Delegate to specific content method based on filter type - pure routing logic
        when (groupFilterType) {
            // Each branch passes the same narrowed state and callback, and the handler reads only
            // the slice it needs. A group type with no branch here reaches the else case and draws
            // nothing.
            GroupFilterType.HOME_TYPE -> HomeTypeFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.PAYMENT -> ForRentPaymentFiltersBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.BEDS -> BedsFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.BATHS -> BathsFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.SENIOR_COMMUNITY -> SeniorCommunityFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.LOT_SIZE -> LotSizeFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.HOME_SIZE -> HomeSizeFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.YEAR_BUILT -> YearBuiltFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.BASEMENT -> BasementFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.DAYS_ON_MARKET -> DaysOnMarketFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.COMMUTE -> CommuteFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.VIEW -> ViewFilterBottomSheetContent(forRentState, onUiEvent)
            GroupFilterType.SCHOOLS -> SchoolFilterBottomSheetContent(forRentState, onUiEvent)
            else -> {
                // Ignore unsupported filter types
            }
        }
    }
    
    // Content methods for each filter type - only contain composable calls
    
    // HomeType content handler
    @Composable
    private fun HomeTypeFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Toggle changes to home types are wrapped in OnFilterUpdated, the same event type that
        // almost every handler in this class emits.
        ForRentHomeTypeFilters(
            state = forRentState.homeTypes,
            provider = commonFilterProvider,
            showSelectableCards = forRentState.isFilterVisualEnabled,
            onFilterToggled = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
    
    // ForRentPayment content handler
    @Composable
    private fun ForRentPaymentFiltersBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // This is the only handler that passes onUiEvent straight through, so the payment
        // composable builds its own events instead of having updates wrapped here.
        ForRentPaymentFilters(
            state = forRentState.forRentPaymentFiltersState,
            provider = commonFilterProvider,
            onEvent = onUiEvent
        )
    }
    
    // Beds filter content handler
    @Composable
    private fun BedsFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Visual mode shows the bedrooms menu with an exact-match flag and no horizontal padding.
        // Traditional mode shows a padded range control instead. Both menu and toggle changes in
        // visual mode become the same OnFilterUpdated event.
        if (forRentState.isFilterVisualEnabled) {
            // Visual mode: bedrooms menu
            commonFilterProvider.BuildBedroomsMenuFilter(
                modifier = Modifier,
                state = forRentState.coreFilters.bedroomsMenu,
                exactMatch = forRentState.coreFilters.initialIsBedroomsExactMatch,
                onToggleUpdate = { update ->
                    onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
                },
                onMenuUpdate = { update ->
                    onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
                }
            )
        } else {
            // Traditional mode: bedrooms range
            commonFilterProvider.BuildBedroomsRangeFilter(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                state = forRentState.coreFilters.bedroomsRange,
                onUpdate = { update ->
                    onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
                }
            )
        }
    }
    
    // Baths filter content handler
    @Composable
    private fun BathsFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Baths does not branch on the visual flag here; it forwards the flag so the shared
        // builder picks the layout, which differs from how beds and view are handled.
        commonFilterProvider.BuildBathroomsFilter(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            state = forRentState.coreFilters.bathroomsMenu,
            isEnabled = forRentState.isFilterVisualEnabled,
            onUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
    
    // Senior Community filter content handler
    @Composable
    private fun SeniorCommunityFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // A null senior-living state is replaced with an empty MenuFilterState so the builder
        // always gets a value. Impressions are dropped because the callback does nothing.
        commonFilterProvider.BuildSeniorLivingFilter(
            modifier = Modifier,
            state = forRentState.seniorLivingFilter ?: MenuFilterState(),
            onImpressionEvent = {},
            onRadioButtonUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
    
    // Lot Size filter content handler
    @Composable
    private fun LotSizeFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Lot size, home size and year built all follow the same pattern: a padded range control
        // fed from coreFilters, with each range change wrapped in OnFilterUpdated.
        commonFilterProvider.BuildLotSizeFilter(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            state = forRentState.coreFilters.lotSizeRange,
            onUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
    
    // Home Size filter content handler
    @Composable
    private fun HomeSizeFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Reads homeSizeRange from coreFilters. Only the range slice and the padding are passed,
        // so the visual flag has no effect on this group.
        commonFilterProvider.BuildHomeSizeFilter(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            state = forRentState.coreFilters.homeSizeRange,
            onUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
    
    // Year Built filter content handler
    @Composable
    private fun YearBuiltFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Reads yearBuiltRange from coreFilters, and every change is reported through the same
        // OnFilterUpdated path as the other range groups.
        commonFilterProvider.BuildYearBuiltFilter(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            state = forRentState.coreFilters.yearBuiltRange,
            onUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
    
    // Basement filter content handler
    @Composable
    private fun BasementFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Basement toggles go through the for-rent composable, which also gets the provider so it
        // can use the shared building blocks.
        ForRentBasementFilters(
            basementFiltersState = forRentState.basementFilters,
            commonFilterProvider = commonFilterProvider,
            onUiAction = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
    
    // Days on Market filter content handler
    @Composable
    private fun DaysOnMarketFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // A rentals search is never a recently-sold search, so the menu keeps its time-on-market
        // title.
        commonFilterProvider.BuildTimeOnZillowFilter(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            state = forRentState.timeOnZillowMenu,
            isSold = false,
            onUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
    
    // Commute filter content handler
    @Composable
    private fun CommuteFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // This is the only handler that emits two kinds of event: typed address changes become
        // OnAddressUpdated, while commute-location and menu changes become OnFilterUpdated.
        commonFilterProvider.BuildCommuteFilter(
            state = forRentState.commuteFilter,
            onSearchQueryUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnAddressUpdated(update))
            },
            onCommuteLocationUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            },
            onMenuUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
    
    // View filter content handler
    @Composable
    private fun ViewFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Visual mode uses the shared views builder, and the literal true matches the flag already
        // checked by this branch. Traditional mode uses the for-rent view composable with its
        // header and footer hidden.
        if (forRentState.isFilterVisualEnabled) {
            // Visual mode
            commonFilterProvider.BuildViewsFilter(
                modifier = Modifier,
                state = forRentState.viewFilters,
                isEnabled = true,
                onToggleUpdate = { update ->
                    onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
                }
            )
        } else {
            // Traditional mode
            ForRentViewFilters(
                viewFiltersState = forRentState.viewFilters,
                commonFilterProvider = commonFilterProvider,
                commonFilterListVisible = false, // No header in bottom sheet mode
                commonFilterListEnabled = false, // No footer in bottom sheet mode
                onHomesFilterToggleUpdate = { update ->
                    onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
                }
            )
        }
    }
    
    // School filter content handler
    @Composable
    private fun SchoolFilterBottomSheetContent(
        forRentState: ForRentFiltersState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // School toggles and menu selections both map to OnFilterUpdated, so the receiver tells
        // them apart only by the update payload.
        commonFilterProvider.BuildSchoolFilters(
            state = forRentState.schoolFilters,
            onToggleUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            },
            onMenuUpdate = { update ->
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(update))
            }
        )
    }
}
