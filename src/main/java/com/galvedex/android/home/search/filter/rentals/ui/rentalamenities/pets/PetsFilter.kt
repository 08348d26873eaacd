/*
 * Renders the pets section of the rentals filter as four selectable cards. Each card's checked
 * state comes from a PetsFilterState, and each tap is reported back through onFilterToggle as a
 * toggle event. Nothing is kept locally, so a card only shows a new selection after the caller
 * handles the event and passes in a new state.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.pets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.SelectableCardFilterItem
import com.galvedex.android.home.search.filter.rentals.event.AllowCats
import com.galvedex.android.home.search.filter.rentals.event.AllowLargeDogs
import com.galvedex.android.home.search.filter.rentals.event.AllowSmallDogs
import com.galvedex.android.home.search.filter.rentals.event.NoPetsAllowed
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.pets.state.PetsFilterState
import com.galvedex.android.home.search.filter.rentals.R as RentalsR
import com.galvedex.android.ui.base.R as BaseR

/**
 * The defaults show every card unselected. When customContentProvider is null, the ?. call at the
 * end is skipped and nothing is drawn.
 */
@Composable
fun PetsFilter(
    modifier: Modifier = Modifier,
    customContentProvider: CommonFilterProvider? = null,
    petsFilterState: PetsFilterState = PetsFilterState(),
    onFilterToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit,
) {
    // Each onToggle gets the new checked value as it and wraps it in the matching event. For
    // example, tapping an unselected large-dog card sends AllowLargeDogs(enabled = true).
    val large = SelectableCardFilterItem(
        title = stringResource(id = BaseR.string.master_allows_large_dogs),
        icon = R.drawable.ic_cn_dog_large_filled,
        selected = petsFilterState.allowsLargeDogs,
        onToggle = {
            onFilterToggle.invoke(AllowLargeDogs(enabled = it))
        },
    )
    val small = SelectableCardFilterItem(
        title = stringResource(id = BaseR.string.master_allows_small_dogs),
        icon = R.drawable.ic_cn_dog_small_filled,
        selected = petsFilterState.allowsSmallDogs,
        onToggle = {
            onFilterToggle.invoke(AllowSmallDogs(enabled = it))
        },
    )
    val cat = SelectableCardFilterItem(
        title = stringResource(id = BaseR.string.master_allows_cats),
        icon = R.drawable.ic_cn_cat_filled,
        selected = petsFilterState.allowsCats,
        onToggle = {
            onFilterToggle.invoke(AllowCats(enabled = it))
        },
    )
    // No pets is toggled like the other cards and does not clear the dog or cat cards here; it
    // only sends NoPetsAllowed with the new value.
    val none = SelectableCardFilterItem(
        title = stringResource(id = RentalsR.string.home_filter_no_pets_allowed),
        icon = R.drawable.ic_cn_no_pets_filled,
        selected = petsFilterState.noPetsAllowed,
        onToggle = {
            onFilterToggle.invoke(NoPetsAllowed(enabled = it))
        },
    )

    val items = listOf(large, small, cat, none)

    // With a span of two, the four cards fill two rows in list order under the pets heading.
    customContentProvider?.BuildSelectableCardList(
        style = Constellation.textStyle.bodySmallBold,
        title = stringResource(id = RentalsR.string.home_filter_pets),
        columnCount = 2,
        items = items,
        modifier = modifier,
    )
}
