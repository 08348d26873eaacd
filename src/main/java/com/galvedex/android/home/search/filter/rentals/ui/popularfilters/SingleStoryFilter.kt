/*
 * Renders a single checkbox under a number-of-stories title through the optional provider. The
 * checkbox shows the single-story flag from the state, and each toggle reaches the caller as a
 * SingleStory update that carries the new checked value.
 */
package com.galvedex.android.home.search.filter.rentals.ui.popularfilters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.popularfilters.state.PopularFiltersState

@Composable
fun SingleStoryFilter(
    state: PopularFiltersState = PopularFiltersState(),
    provider: CommonFilterProvider? = null,
    onToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {

    // The toggle lambda is remembered with onToggle as its key, so the same instance is reused
    // across recompositions until the caller passes a different callback.
    val singleStoryHomesOnlyCheckbox = CheckboxFilterItem(
        text = stringResource(
            R.string.home_filter_expandable_switch_single_story_homes
        ),
        checked = state.isSingleStoryHomesOnlyChecked,
        onCheckboxToggled = remember(onToggle) {
            { value ->
                onToggle(
                    HomesFilterUpdate.HomesFilterToggleUpdate.SingleStory(value)
                )
            }
        }
    )

    // When provider is null nothing is drawn, and the list here only ever holds the single-story
    // item.
    provider?.BuildCheckboxFilterList(
        title = stringResource(
            R.string.number_of_stories
        ),
        items = listOf(
            singleStoryHomesOnlyCheckbox
        ),
        modifier = Modifier,
        false,
        false,
        true,
    )
}
