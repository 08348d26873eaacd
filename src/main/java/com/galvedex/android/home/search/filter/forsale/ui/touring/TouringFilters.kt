/*
 * Builds the touring section of the for-sale home filters as a checkbox list. Each checkbox change
 * becomes a HomesFilterUpdate toggle passed to onUpdate. The open house row always appears, while
 * the showcase and 3D tour rows appear only when their state value is non-null. Drawing is handed
 * to the provider, so with a null provider nothing is rendered.
 */
package com.galvedex.android.home.search.filter.forsale.ui.touring

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.ui.touring.state.TouringFiltersState

@Composable
fun TouringFilters(
    modifier: Modifier = Modifier,
    state: TouringFiltersState = TouringFiltersState(),
    provider: CommonFilterProvider? = null,
    isFirstItem: Boolean = true,
    onUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {
    // A null isShowcaseChecked hides this row. The row label and the info dialog title use the
    // same string.
    val showcaseFilterItem = state.isShowcaseChecked?.let { isShowcaseChecked ->
        CheckboxFilterItem(
            text = stringResource(R.string.homes_filter_showcase_text),
            checked = isShowcaseChecked,
            showMoreInfoIcon = true,
            onCheckboxToggled = { onUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.Showcase(isSelected = it)) },
            moreInfoTitle = stringResource(R.string.homes_filter_showcase_text),
            moreInfoMessage = stringResource(R.string.homes_filter_showcase_more_info_description)
        )
    }

    // This row is never hidden and has no info icon, because isOpenHouseChecked is used directly.
    val openHouseFilterItem = CheckboxFilterItem(
        text = stringResource(R.string.homes_filter_open_house_text),
        checked = state.isOpenHouseChecked,
        onCheckboxToggled = { onUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.OpenHouse(isSelected = it)) }
    )

    // Ticking this row sends a VirtualTour update, not one named after 3D tours.
    val tourFilterItem = state.is3dTourChecked?.let { is3dTourChecked ->
        CheckboxFilterItem(
            text = stringResource(R.string.homes_filter_3d_tour_text),
            checked = is3dTourChecked,
            showMoreInfoIcon = true,
            onCheckboxToggled = { onUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.VirtualTour(isSelected = it)) },
            moreInfoTitle = stringResource(R.string.homes_filter_3d_tour_title_case),
            moreInfoMessage = stringResource(R.string.homes_filter_more_info_3d_tour)
        )
    }

    // listOfNotNull drops the hidden rows and keeps the order showcase, open house, 3D tour. For
    // example, if both optional values are null, the list holds only open house.
    val filterItems = listOfNotNull(showcaseFilterItem, openHouseFilterItem, tourFilterItem)

    // Arguments: header text, items, modifier, then three flags (isFirstItem is the middle one)
    provider?.BuildCheckboxFilterList(
        stringResource(R.string.homes_filter_touring_text),
        filterItems,
        modifier,
        true,
        isFirstItem,
        true
    )
}
