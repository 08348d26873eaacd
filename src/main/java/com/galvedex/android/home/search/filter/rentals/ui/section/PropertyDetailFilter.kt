/*
 * Emits the home size, lot size and year built filters that the provider builds. Each filter gets
 * its range from the core filters state and reports changes by wrapping the update in an
 * OnFilterUpdated event passed to onEvent. The expanded flag adds horizontal padding and appends
 * the single-story filter.
 */
package com.galvedex.android.home.search.filter.rentals.ui.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.state.CoreFiltersState
import com.galvedex.android.home.search.filter.common.state.RangeFilterState
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.ForRentFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.popularfilters.SingleStoryFilter

@Composable
fun PropertyDetailFilter(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    state: ForRentFiltersState = ForRentFiltersState(),
    provider: CommonFilterProvider? = null,
    onEvent: (HomesFilterUiEvent) -> Unit = { _ -> },
) {
    // Vertical gap between filters, the same whether expanded or not.
    val gridSpacingSmall = Constellation.size.spacing.layout.tight
    // Horizontal inset for each filter, added onto the caller's modifier: tight when expanded,
    // none otherwise.
    val gridSpacing = if (expanded) Constellation.size.spacing.layout.tight else Constellation.size.spacing.none
    // With a null provider none of the three range filters are drawn, but the spacers between them
    // still are.
    provider?.apply {
        provider.BuildHomeSizeFilter(
            modifier = modifier.padding(horizontal = gridSpacing),
            state = state.coreFilters.homeSizeRange,
            onUpdate = { update -> onEvent(HomesFilterUiEvent.OnFilterUpdated(update)) }
        )
    }
    Spacer(modifier = Modifier.height(gridSpacingSmall))
    provider?.apply {
        provider.BuildLotSizeFilter(
            modifier = modifier.padding(horizontal = gridSpacing),
            state = state.coreFilters.lotSizeRange,
            onUpdate = { update -> onEvent(HomesFilterUiEvent.OnFilterUpdated(update)) }
        )
    }
    Spacer(modifier = Modifier.height(gridSpacingSmall))
    provider?.apply {
        provider.BuildYearBuiltFilter(
            modifier = modifier.padding(horizontal = gridSpacing),
            state = state.coreFilters.yearBuiltRange,
            onUpdate = { update -> onEvent(HomesFilterUiEvent.OnFilterUpdated(update)) }
        )
    }

    // Only the expanded layout adds the single-story filter, with spacers above and below; the
    // provider is passed on as is, even if null.
    if (expanded) {
        Spacer(modifier = Modifier.height(gridSpacingSmall))
        SingleStoryFilter(
            state = state.popularFilters,
            provider = provider,
            onToggle = { update -> onEvent(HomesFilterUiEvent.OnFilterUpdated(update)) }
        )
        Spacer(modifier = Modifier.height(gridSpacingSmall))
    }
}

/**
 * True when home size, lot size or year built has either end moved off its first ("any") entry.
 */
fun isPropertyDetailFilterSelected(coreFilters: CoreFiltersState): Boolean =
    listOf(coreFilters.homeSizeRange, coreFilters.lotSizeRange, coreFilters.yearBuiltRange)
        .any { range: RangeFilterState -> range.minIndex != 0 || range.maxIndex != 0 }
