/*
 * Builds the rental "views" filter section as four checkboxes (city, park, water, mountain). Each
 * checkbox takes its checked state from ViewFiltersState and reports a toggle upward as a
 * HomesFilterToggleUpdate event. The list is handed to an optional CommonFilterProvider, which
 * renders it.
 */
package com.galvedex.android.home.search.filter.rentals.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState

/**
 * This composable keeps no state of its own, so a checkbox only flips when the caller handles the
 * update and passes in a new viewFiltersState. The default callback ignores every event.
 */
@Composable
fun ForRentViewFilters(
    modifier: Modifier = Modifier,
    viewFiltersState: ViewFiltersState = ViewFiltersState(),
    commonFilterProvider: CommonFilterProvider? = null,
    commonFilterListEnabled: Boolean = true,
    commonFilterListVisible: Boolean = true,
    onHomesFilterToggleUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = { _ -> },
) {
    // The items are rebuilt on every recomposition, even when there is no provider, because
    // stringResource can only be read during composition. The order of this list is the display
    // order.
    val items =
        listOf(
            CheckboxFilterItem(
                stringResource(R.string.home_filter_view_type_city),
                viewFiltersState.isCityChecked,
                onCheckboxToggled = { isSelected ->
                    onHomesFilterToggleUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.CityView(isSelected))
                },
            ),
            CheckboxFilterItem(
                stringResource(R.string.home_filter_view_type_park),
                viewFiltersState.isParkChecked,
                onCheckboxToggled = { isSelected ->
                    onHomesFilterToggleUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.ParkView(isSelected))
                },
            ),
            CheckboxFilterItem(
                stringResource(R.string.home_filter_view_type_water),
                viewFiltersState.isWaterChecked,
                onCheckboxToggled = { isSelected ->
                    onHomesFilterToggleUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.WaterView(isSelected))
                },
            ),
            CheckboxFilterItem(
                stringResource(R.string.home_filter_view_type_mountain),
                viewFiltersState.isMountainChecked,
                onCheckboxToggled = { isSelected ->
                    onHomesFilterToggleUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.MountainView(isSelected))
                },
            ),
        )
    // When the provider is null, nothing is emitted, and the toggle callbacks are never attached
    // to any UI.
    commonFilterProvider?.let { provider ->
        val headerText = stringResource(R.string.home_filter_views)
        provider.BuildCheckboxFilterList(
            title =
            if (!viewFiltersState.showInBottomSheet) {
                headerText
            } else {
                null
            },
            items = items,
            modifier = modifier,
            isExpanded = true,
            isEnabled = commonFilterListEnabled,
            showTitle = commonFilterListVisible,
        )
    }
}
