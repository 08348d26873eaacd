/*
 * Renders a titled group of two checkbox filters for rental listing features, reading each checked
 * value from ForRentListingDetailsState and turning each toggle into a HomesFilterToggleUpdate
 * passed to onFilterUpdate. The items are built here and handed to the optional provider, which
 * draws them. Checked values come only from state, so the caller must pass a new state after an
 * update for them to change here.
 */
package com.galvedex.android.home.search.filter.rentals.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.event.AcceptsZillowApplication
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.ForRentListingDetailsState

/**
 * Every parameter has a default, so the composable can be called with no arguments; with a null
 * provider the Column is emitted empty.
 */
@Composable
fun ListingFeatureFilter(
    modifier: Modifier = Modifier,
    state: ForRentListingDetailsState = ForRentListingDetailsState(),
    provider: CommonFilterProvider? = null,
    onFilterUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list is rebuilt on each recomposition, and each lambda wraps the argument it
        // receives in its own update type, such as TourScheduling(it) for the tour item.
        val filters = listOf(
            CheckboxFilterItem(
                text = stringResource(R.string.home_filter_accepts_zillow_applications),
                checked = state.isShowOnlyApplicationAccepted(),
                onCheckboxToggled = { onFilterUpdate(AcceptsZillowApplication(it)) },
            ),
            CheckboxFilterItem(
                text = stringResource(R.string.tour_scheduling),
                checked = state.isInstantTourAvailable(),
                onCheckboxToggled = { onFilterUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.TourScheduling(it)) },
            ),
        )

        // A negative x offset of the tight layout spacing shifts the whole list toward the start
        // edge.
        val xSmal = Constellation.size.spacing.layout.tight
        // The safe call draws nothing when provider is null; isEnabled keeps the items
        // interactive.
        provider?.BuildCheckboxFilterList(
            stringResource(R.string.listing_feature),
            filters,
            Modifier.offset(x = -xSmal),
            false,
            false,
            isEnabled = true,
        )
    }
}
