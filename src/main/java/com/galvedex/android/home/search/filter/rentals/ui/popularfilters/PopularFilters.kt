/*
 * Renders the popular rental filters as a checkbox list by building two items from the given state
 * and handing them to the provider to draw. Each item turns a checkbox change into a typed toggle
 * update sent through onUpdate. The 3D-tour item also offers a more-info modal, and its closing is
 * reported through onMoreInfoClicked. With a null provider, nothing is drawn.
 */
package com.galvedex.android.home.search.filter.rentals.ui.popularfilters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterMoreInfoClicked
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.popularfilters.state.PopularFiltersState

@Composable
fun PopularFilters(
    modifier: Modifier = Modifier,
    state: PopularFiltersState = PopularFiltersState(),
    provider: CommonFilterProvider? = null,
    onMoreInfoClicked: (HomesFilterMoreInfoClicked) -> Unit = {},
    onUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    // Only the 3D-tour item sets showMoreInfo, so only it carries modal text and a close callback.
    val filterList = listOf(
        CheckboxFilterItem(
            text = stringResource(id = R.string.home_filter_expandable_switch_3d_tours),
            checked = state.is3dTourOnlyChecked,
            onCheckboxToggled = { onUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.VirtualTour(it)) },
            showMoreInfoIcon = true,
            moreInfoTitle = stringResource(id = R.string.master_3d_tours_only_title_case),
            moreInfoMessage = stringResource(R.string.home_filter_more_info_3d_tours_only),
            onMoreInfoIconButtonClicked = { onMoreInfoClicked(HomesFilterMoreInfoClicked.BUTTON_3D_ONLY) },
        ),
        CheckboxFilterItem(
            text = stringResource(id = R.string.home_filter_expandable_switch_single_story_homes),
            checked = state.isSingleStoryHomesOnlyChecked,
            onCheckboxToggled = { onUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.SingleStory(it)) },
        ),
    )

    // The trailing false, false and true are positional arguments after modifier, so they must
    // match the provider method's parameter order.
    provider?.BuildCheckboxFilterList(
        title = stringResource(id = R.string.homes_filter_popular_filters_text),
        items = filterList,
        modifier = modifier,
        false,
        false,
        true,
    )
}
