/*
 * Shows the home-search filter bottom sheet as a two-route navigation host: the filter sheet is
 * the start route, and a buying-power screen opens when the for-sale content emits
 * OnBuyAbilityClicked and pops back on return. On entry, the sheet seeds a HomesFilterViewModel
 * from the shared search filter manager. It renders rental or for-sale content depending on the
 * manager's current filter, and it forwards content events to the view model before calling
 * onFilterUpdated. Result counts come from the view model's Result state, falling back to the
 * counts in the passed state, and the title is picked by the sheet's group filter type.
 */
package com.galvedex.android.home.search.filter.bottomsheet

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.forsale.ForSaleFilterScreen
import com.galvedex.android.home.search.filter.forsale.event.OnBuyAbilityClicked
import com.galvedex.android.home.search.filter.forsale.pub.R as ForSalePubR
import com.galvedex.android.home.search.filter.pills.GroupFilterType
import com.galvedex.android.home.search.filter.rentals.ForRentFilterScreen
import com.galvedex.android.home.search.filter.ui.state.HomesFilterViewState
import com.galvedex.android.home.search.filter.viewmodel.HomesFilterViewModel
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(AppScope::class)
class HomeSearchFilterBottomSheetImpl @Inject constructor(
    private val forSaleFilterScreen: ForSaleFilterScreen,
    private val forRentFilterScreen: ForRentFilterScreen,
    private val commonFilterProvider: CommonFilterProvider,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val buyingPowerScreenNavigation: BuyingPowerScreenNavigation,
    private val analytics: FilterAnalytics,
) : HomeSearchFilterBottomSheet {

    @Composable
    override fun Content(
        state: HomeSearchFilterBottomSheetState,
        onClose: () -> Unit,
        onFilterUpdated: () -> Unit,
    ) {
        // The controller is remembered so the back stack survives recomposition; the same instance
        // is passed down so the filter content can navigate to the buying-power route.
        val controller = rememberNavController()
        val isPortrait =
            LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

        // Keyed on Unit, so the page view is tracked once each time Content enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            analytics.trackFiltersPageView(
                isPortrait,
                state.isMapVisible,
                searchFilterManager.filter,
                state.resultCount,
                state.totalRestrictedZpidCount,
                true,
            )
        }

        ConstellationThemedSurface {
            NavHost(
                navController = controller,
                startDestination = "HomeSearchFilterBottomSheet",
            ) {
                // This route string must match the one passed to navigate in FilterInBottomSheet;
                // only the last callback does anything, popping back to the filter route, while
                // the other two are no-ops.
                composable(route = "buyability") {
                    val buyingPowerDeeplink = BuyingPowerIngress.Search()
                    buyingPowerScreenNavigation.PublicBuyingPowerScreen(
                        buyingPowerDeeplink,
                        {},
                        {},
                        { controller.popBackStack() },
                    )
                }

                // Matches startDestination, so this is the first screen shown.
                composable(route = "HomeSearchFilterBottomSheet") {
                    FilterInBottomSheet(state, onClose, onFilterUpdated, controller)
                }
            }
        }
    }

    @Composable
    fun FilterInBottomSheet(
        state: HomeSearchFilterBottomSheetState,
        onClose: () -> Unit,
        onFilterUpdated: () -> Unit,
        navController: NavHostController,
    ) {
        val viewModel: HomesFilterViewModel = tangleViewModel()

        // This runs on every recomposition rather than inside an effect, so the view model always
        // receives the latest counts from the caller's state.
        viewModel.setResultCount(
            state.resultCount,
            state.ungroupedResultCount
        )

        val stateShown = viewModel.homesFilterViewState.collectAsStateWithLifecycle().value

        // Until the view model emits a Result, filterState is null; the content then gets an empty
        // anonymous HomeFiltersState, and the counts come from the caller's state.
        val filterState = (stateShown as? HomesFilterViewState.Result)?.state
        val homeFilterState = filterState?.homeFilters ?: object : HomeFiltersState {}
        val resultCount = filterState?.resultCount ?: state.resultCount
        val ungroupedResultCount = filterState?.ungroupedResultCount ?: state.ungroupedResultCount

        // The steps run in order: flags, then the search filter copied from the manager, then
        // bottom-sheet mode, then UI state, and finally counts. The filter must be set before the
        // UI state and counts are built from it. Because the start route leaves composition while
        // the buying-power screen is shown, this block runs again after popping back and re-copies
        // the manager's filter.
        LaunchedEffect(Unit) {
            viewModel.updateFeatureFlags()
            viewModel.searchFilter = searchFilterManager.filter
            viewModel.showInBottomSheet()
            viewModel.updateUiState()
            // Only the PAYMENT group subscribes to the financial resume repository; the other
            // groups skip it.
            if (state.groupFilterType == GroupFilterType.PAYMENT) {
                viewModel.subscribeToFinancialResumeRepository()
            }
            viewModel.updateSearchResultCounts()
        }

        // Keeps the sheet content above the system navigation bar.
        val bottomSheetModifier = Modifier.navigationBarsPadding()
        // The default spacing token is applied as both top and bottom content padding.
        val horizontalPadding = Constellation.size.spacing.default

        ModalBottomSheetContent(
            modifier = bottomSheetModifier,
            contentPadding = PaddingValues(top = horizontalPadding, bottom = horizontalPadding),
            removeHeaderTopPadding = false,
            title = getBottomSheetTitle(
                state,
                searchFilterManager.filter.isIncludeOnlyRecentlySold,
                searchFilterManager.filter.isIncludeOnlyRental()
            ),
            onDismiss = {
                onClose()
            }
        ) {
            // Resets only the group this sheet was opened for, then notifies the caller so results
            // refresh.
            val resetComponent = {
                viewModel.resetCurrentFilter(state.groupFilterType)
                onFilterUpdated()
            }

            // Apply leaves the view model alone: it notifies the caller first and then closes the
            // sheet.
            val applyComponent = {
                onFilterUpdated()
                onClose()
            }

            // A filter limited to rentals shows the rental content; every other filter shows the
            // for-sale content.
            if (searchFilterManager.filter.isIncludeOnlyRental()) {
                forRentFilterScreen.FilterBottomSheetContent(homeFilterState, state.groupFilterType) {
                    viewModel.onUiEvent(it)
                    onFilterUpdated()
                }
            } else {
                forSaleFilterScreen.FilterBottomSheetContent(homeFilterState, state.groupFilterType) {
                    // The buy-ability click is intercepted here and never reaches the view model,
                    // and no onFilterUpdated fires because the filter is unchanged.
                    if (it is OnBuyAbilityClicked) {
                        navController.navigate("buyability")
                    } else {
                        viewModel.onUiEvent(it)
                        onFilterUpdated()
                    }
                }
            }

            // Receives the reset and apply actions plus counts that fall back to the caller's
            // values until the view model has a result.
            BottomRow(
                resetComponent,
                applyComponent,
                resultCount,
                ungroupedResultCount,
                commonFilterProvider
            )
        }
    }

    @Composable
    private fun getBottomSheetTitle(
        state: HomeSearchFilterBottomSheetState,
        isIncludeOnlyRecentlySold: Boolean,
        isIncludeOnlyRental: Boolean,
    ): String {
        // With no else branch, this when must cover every GroupFilterType, so adding a type
        // requires adding its title here.
        return when (state.groupFilterType) {
            GroupFilterType.HOME_TYPE -> stringResource(R.string.homes_filter_home_type_text)
            GroupFilterType.LISTING_TYPE -> stringResource(ForSalePubR.string.homes_filter_listing_type)
            GroupFilterType.PAYMENT -> stringResource(R.string.homes_filter_price_range_text)

            // Beds & Baths
            GroupFilterType.BEDS -> stringResource(R.string.home_filter_bedrooms_text)
            GroupFilterType.BATHS -> stringResource(R.string.home_filter_baths_text)

            // More Filters
            GroupFilterType.SENIOR_COMMUNITY -> stringResource(R.string.homes_filter_55_plus_communities_text)
            GroupFilterType.HOA -> stringResource(ForSalePubR.string.homes_filter_hoa_fees)
            GroupFilterType.PARKING -> stringResource(R.string.homes_filter_parking_spots_text)
            GroupFilterType.LOT_SIZE -> stringResource(R.string.homes_filter_lot_size_text)
            GroupFilterType.HOME_SIZE -> stringResource(R.string.homes_filter_home_size_text)
            GroupFilterType.YEAR_BUILT -> stringResource(R.string.homes_filter_year_built_text)
            GroupFilterType.BASEMENT -> stringResource(R.string.home_filter_basement_text)
            // For example, when the filter includes only recently sold homes, the days-on-market
            // group shows the sold-in-last title instead of the time-on-market one.
            GroupFilterType.DAYS_ON_MARKET -> if (isIncludeOnlyRecentlySold) {
                stringResource(R.string.homes_filter_sold_in_last)
            } else {
                stringResource(R.string.home_filter_time_on_zillow_text)
            }

            GroupFilterType.COMMUTE -> stringResource(R.string.home_filter_commute_text)
            // The view group uses a rental-specific title when only rentals are included, and the
            // for-sale surrounding-views title otherwise.
            GroupFilterType.VIEW -> if (isIncludeOnlyRental) {
                stringResource(R.string.home_filter_views)
            } else {
                stringResource(ForSalePubR.string.homes_filter_surrounding_views_text)
            }

            GroupFilterType.SCHOOLS -> stringResource(R.string.home_filter_schools_label)
        }
    }

}
