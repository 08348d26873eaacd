/*
 * Renders the amenities part of the for-sale home filters as one vertical column: a label, a card
 * of other amenities, parking spots, garage, levels and basement. Each section gets its own slice
 * of AmenitiesFiltersState. Changes from a section are wrapped in
 * HomesFilterUiEvent.OnFilterUpdated and passed to the single onEvent callback. The parking spots
 * section appears only when a provider is given.
 */
package com.galvedex.android.home.search.filter.forsale.ui.amenities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.forsale.ui.amenities.state.AmenitiesFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.basement.BasementFilters
import com.galvedex.android.home.search.filter.forsale.ui.checkbox.LevelsFilter
import com.galvedex.android.home.search.filter.forsale.ui.garage.GarageFilter
import com.galvedex.android.home.search.filter.forsale.ui.text.FilterSectionLabel

/**
 * With every default, the column shows the default state and drops every event, because onEvent
 * does nothing.
 */
@Composable
fun AmenitiesFilters(
    modifier: Modifier = Modifier,
    state: AmenitiesFiltersState = AmenitiesFiltersState(),
    provider: CommonFilterProvider? = null,
    onEvent: (HomesFilterUiEvent) -> Unit = {}
) {
    // This spacing pads the label and the card and parking rows; the garage, levels and basement
    // sections get no padding here.
    val spacing = Constellation.size.spacing.default
    // Shared separator placed between the amenity sections
    val separator: @Composable () -> Unit = {
        HorizontalDivider()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterSectionLabel(
            labelText = stringResource(id = R.string.homes_filter_amenities_text),
            modifier = Modifier.padding(start = spacing)
        )

        separator()

        // Unlike the sections below, the card gets the whole state and the raw onEvent, so it
        // builds its own events.
        OtherAmenitiesCardFilter(
            modifier = Modifier.padding(horizontal = spacing, vertical = 0.dp),
            filter = state,
            provider = provider,
            onEvent = onEvent
        )

        separator()

        // When provider is null this section is skipped, but the separators around it still
        // render, so two dividers sit next to each other.
        if (provider != null) provider.BuildParkingSpotsFilter(
            modifier = Modifier.padding(horizontal = spacing, vertical = 0.dp),
            state = state.parkingSpotsMenu,
            onUpdate = remember(onEvent) {
                { update: HomesFilterUpdate.HomesFilterMenuUpdate -> onEvent(HomesFilterUiEvent.OnFilterUpdated(update)) }
            }
        )

        separator()

        GarageFilter(
            hasGarage = state.isGarageSelected,
            provider = provider,
            onUpdate = remember(onEvent) {
                { update: HomesFilterUpdate.HomesFilterToggleUpdate -> onEvent(HomesFilterUiEvent.OnFilterUpdated(update)) }
            }
        )

        // A loose spacer, not a divider, separates garage from the levels and basement sections.
        Spacer(Modifier.height(Constellation.size.spacing.layout.loose))

        LevelsFilter(
            state = state.levelsFilter,
            provider = provider,
            onUpdate = remember(onEvent) {
                { update: HomesFilterUpdate.HomesFilterToggleUpdate -> onEvent(HomesFilterUiEvent.OnFilterUpdated(update)) }
            }
        )

        // Same wrapping as above, passed through the parameter named onToggle instead of onUpdate.
        BasementFilters(
            state = state.basementFilters,
            provider = provider,
            onToggle = remember(onEvent) {
                { update: HomesFilterUpdate.HomesFilterToggleUpdate -> onEvent(HomesFilterUiEvent.OnFilterUpdated(update)) }
            }
        )
    }
}
