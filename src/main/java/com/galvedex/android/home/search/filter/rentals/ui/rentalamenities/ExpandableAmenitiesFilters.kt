/*
 * Builds the amenities section of the rental filters as a checkbox list of three items: AC, pool
 * and waterfront. Each item's checked mark is read from the matching flag in the state. Each
 * checkbox change is sent to onFilterUpdate as the matching toggle update. The list itself is
 * drawn by the provider's BuildCheckboxFilterList.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state.ExpandableAmenitiesFiltersState

/**
 * Nothing here keeps checked state, so a box stays as the passed state shows until the caller
 * supplies new state.
 */
@Composable
public fun ExpandableAmenitiesFilters(
    modifier: Modifier = Modifier,
    state: ExpandableAmenitiesFiltersState = ExpandableAmenitiesFiltersState(),
    provider: CommonFilterProvider? = null,
    isExpandable: Boolean = true,
    isExpanded: Boolean = true,
    onFilterUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = { }
) {
    val hasACLabel = stringResource(R.string.home_filter_must_have_ac_text)
    // The new checked value goes into HasAC unchanged, so unchecking sends HasAC(false).
    val hasACItem = CheckboxFilterItem(
        text = hasACLabel,
        checked = state.isAcChecked,
        onCheckboxToggled = { onFilterUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.HasAC(it)) }
    )

    val hasPoolLabel = stringResource(R.string.home_filter_must_have_pool_text)
    val hasPoolItem = CheckboxFilterItem(
        text = hasPoolLabel,
        checked = state.isPoolChecked,
        onCheckboxToggled = { onFilterUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.HasPool(it)) }
    )

    val onWaterfrontLabel = stringResource(R.string.home_filter_on_waterfront_text)
    val onWaterfrontItem = CheckboxFilterItem(
        text = onWaterfrontLabel,
        checked = state.isWaterfrontChecked,
        onCheckboxToggled = { onFilterUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.OnWaterfront(it)) }
    )

    // A null provider, the default, skips the block, so nothing is rendered.
    provider?.run {
        // The section title comes from a different module's string resources than the item labels.
        BuildCheckboxFilterList(
            stringResource(com.galvedex.android.re.ui.R.string.home_filter_amenities_text),
            listOf(
                hasACItem,
                hasPoolItem,
                onWaterfrontItem
            ),
            modifier,
            isExpandable,
            isExpanded,
            true
        )
    }
}
