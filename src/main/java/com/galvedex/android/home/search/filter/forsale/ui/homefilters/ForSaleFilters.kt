/*
 * Lays out the for-sale home filter screen as a fixed sequence of sections, each given one slice
 * of ForSaleFiltersState and reporting user changes as HomesFilterUiEvent through the single
 * onEvent callback. Sections drawn through CommonFilterProvider calls are skipped when the
 * provider is null, while the dedicated section composables receive the nullable provider
 * themselves. Dividers separate the sections, and PropertyDetailFilters groups home size, lot size
 * and year built into one padded, focus-grouped column. ForSaleFilters emits its children without
 * a container of its own, so how they stack depends on the layout that calls it.
 */
package com.galvedex.android.home.search.filter.forsale.ui.homefilters

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.ui.amenities.AmenitiesFilters
import com.galvedex.android.home.search.filter.forsale.ui.homefilters.state.ForSaleFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.hometype.ForSaleHomeTypeFilters
import com.galvedex.android.home.search.filter.forsale.ui.listingdetails.ListingDetailsFilters
import com.galvedex.android.home.search.filter.forsale.ui.morefilters.MoreFilters
import com.galvedex.android.home.search.filter.forsale.ui.payment.ForSalePaymentFilters
import com.galvedex.android.home.search.filter.forsale.ui.text.FilterSectionLabel

/**
 * Every parameter has a default, so the composable can be called with no arguments; with a null
 * provider, only the sections that accept a nullable provider, plus the labels, spacers and
 * dividers, are drawn.
 */
@Composable
fun ForSaleFilters(
    state: ForSaleFiltersState = ForSaleFiltersState(),
    provider: CommonFilterProvider? = null,
    onEvent: (HomesFilterUiEvent) -> Unit = {},
) {
    val contentPadding = Constellation.size.spacing.default
    val filterSpace = Constellation.size.spacing.loose
    val spacing = Constellation.size.spacing.layout.tight
    // Shared by the provider-built rows so that they line up horizontally with the section label,
    // which uses contentPadding as its start inset.
    val paddingModifier = Modifier.padding(horizontal = contentPadding, vertical = 0.dp)
    // One divider lambda is reused between sections; its vertical padding of filterSpace puts
    // equal gaps above and below each line.
    val divider: @Composable () -> Unit = { HorizontalLineDivider(Modifier.padding(vertical = filterSpace)) }

    ForSalePaymentFilters(
        forSalePaymentFiltersState = state.forSalePaymentFiltersState,
        commonFilterProvider = provider,
        onUiEvent = onEvent,
    )
    divider.invoke()

    // BuildBedroomsRangeFilter is called with the provider as receiver, so a null provider skips
    // this row, but the Spacer after the block is still emitted.
    provider?.apply {
        BuildBedroomsRangeFilter(
            modifier = paddingModifier,
            state = state.coreFilters.bedroomsRange,
            onUpdate = { onEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
        )
    }
    Spacer(Modifier.height(spacing))

    provider?.apply {
        BuildBathroomsFilter(
            modifier = paddingModifier,
            state = state.coreFilters.bathroomsMenu,
            isEnabled = false,
            onUpdate = { onEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
        )
    }
    divider.invoke()

    ForSaleHomeTypeFilters(
        state = state.homeTypes,
        provider = provider,
        onFilterToggle = { onEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
    )
    divider.invoke()

    // The focusGroup modifier makes the size and year inputs in this column traverse as a single
    // focus group.
    PropertyDetailFilters(
        state = state,
        provider = provider,
        modifier = paddingModifier.focusGroup(),
        onEvent = onEvent,
    )
    divider.invoke()

    AmenitiesFilters(
        state = state.amenitiesFilters,
        provider = provider,
        onEvent = onEvent,
    )
    divider.invoke()

    // The keyword label is drawn even when the provider is null and the search field below is
    // skipped.
    FilterSectionLabel(stringResource(R.string.homes_filter_keyword_search_text), Modifier.padding(start = contentPadding))
    Spacer(Modifier.height(spacing))
    provider?.apply {
        // The padding is built inline here, but it equals paddingModifier.
        BuildKeywordSearchFilter(
            modifier = Modifier.padding(horizontal = contentPadding, vertical = 0.dp),
            state = state.keywords,
            placeholder = stringResource(R.string.homes_filter_keywords_placeholder_text),
            onFocusChange = { onEvent(HomesFilterUiEvent.OnFocusChange(it)) },
            onEditTextUpdate = { onEvent(HomesFilterUiEvent.OnFilterUpdated(it))},
        )
    }
    divider.invoke()

    ListingDetailsFilters(
        state = state.listingDetailsFilters,
        provider = provider,
        onHomesTabUpdated = onEvent,
    )
    divider.invoke()

    // MoreFilters is the last section, so no divider follows it.
    MoreFilters(
        state = state.moreFilters,
        provider = provider,
        onUiEvent = onEvent,
    )
}

/**
 * Receives the whole ForSaleFiltersState rather than a slice, because it reads three separate
 * ranges from coreFilters.
 */
@Composable
private fun PropertyDetailFilters(
    state: ForSaleFiltersState,
    provider: CommonFilterProvider?,
    modifier: Modifier,
    onEvent: (HomesFilterUiEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterSectionLabel(stringResource(R.string.homes_filter_property_detail))

        Spacer(Modifier.height(Constellation.size.spacing.layout.loose))
        provider?.apply {
            // An empty Modifier is passed because the enclosing Column already carries the
            // horizontal padding; adding paddingModifier here as well would inset these rows
            // twice.
            BuildHomeSizeFilter(
                modifier = Modifier,
                state = state.coreFilters.homeSizeRange,
                onUpdate = { onEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
            )
        }

        Spacer(Modifier.height(Constellation.size.spacing.layout.loose))
        provider?.apply {
            BuildLotSizeFilter(
                modifier = Modifier,
                state = state.coreFilters.lotSizeRange,
                onUpdate = { onEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
            )
        }

        Spacer(Modifier.height(Constellation.size.spacing.layout.loose))
        provider?.apply {
            BuildYearBuiltFilter(
                modifier = Modifier,
                state = state.coreFilters.yearBuiltRange,
                onUpdate = { onEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
            )
        }
    }
}
