/*
 * Renders the listing-details part of the home search filters: a section label, then a body chosen
 * by the variant of the state passed in. The for-sale body stacks listing type, listing status,
 * touring and a provider-built time filter, separated by dividers; the sold body shows only the
 * provider-built time filter. Every child's update is wrapped in
 * HomesFilterUiEvent.OnFilterUpdated and sent up through the one onHomesTabUpdated callback, so
 * the caller owns all state changes. When the optional CommonFilterProvider is null, the time
 * filter is not drawn, which leaves the sold body empty under its label.
 */
package com.galvedex.android.home.search.filter.forsale.ui.listingdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.ui.listingdetails.state.ListingDetailsFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.listingstatus.ListingStatusFilters
import com.galvedex.android.home.search.filter.forsale.ui.listingtype.CommingledListingTypeFilters
import com.galvedex.android.home.search.filter.forsale.ui.listingtype.ListingTypeFilters
import com.galvedex.android.home.search.filter.forsale.ui.text.FilterSectionLabel
import com.galvedex.android.home.search.filter.forsale.ui.touring.TouringFilters

/**
 * With all defaults it draws the for-sale layout from a fresh for-sale state, with no time filter
 * and no handling of events.
 */
@Composable
fun ListingDetailsFilters(
    modifier: Modifier = Modifier,
    state: ListingDetailsFiltersState = ListingDetailsFiltersState.ForSaleListingDetailsFiltersState(),
    provider: CommonFilterProvider? = null,
    onHomesTabUpdated: (HomesFilterUiEvent) -> Unit = {}
) {
    // The same spacing pads the label horizontally and sets the gap below it.
    val defaultSpacing = Constellation.size.spacing.default
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterSectionLabel(
            labelText = stringResource(R.string.homes_filter_listing_details_text),
            modifier = Modifier.padding(horizontal = defaultSpacing)
        )
        Spacer(Modifier.height(defaultSpacing))

        // The body is picked by the runtime type of state, while the label above is drawn for
        // either type.
        when (state) {
            is ListingDetailsFiltersState.ForSaleListingDetailsFiltersState ->
                ForSaleListingDetailsFilters(state, onHomesTabUpdated, provider = provider)
            is ListingDetailsFiltersState.SoldListingDetailsFiltersState ->
                SoldListingDetailsFilters(state, onHomesTabUpdated, provider = provider)
        }
    }
}

/**
 * Draws the for-sale controls top to bottom and forwards each child's update as an OnFilterUpdated
 * event.
 */
@Composable
private fun ForSaleListingDetailsFilters(
    state: ListingDetailsFiltersState.ForSaleListingDetailsFiltersState,
    onHomesTabUpdated: (HomesFilterUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    provider: CommonFilterProvider? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val defaultSpacing = Constellation.size.spacing.default
        // Both divider lambdas draw the same loose-padded line as the inline divider below.
        val touringDivider: @Composable () -> Unit = {
            HorizontalLineDivider(modifier = Modifier.padding(vertical = Constellation.size.spacing.loose))
        }
        val statusDivider: @Composable () -> Unit = {
            HorizontalLineDivider(modifier = Modifier.padding(vertical = Constellation.size.spacing.loose))
        }

        // Commingled results use a single toggle list instead of tabs
        if (state.listingTypes.isResultCommingled == true) {
            // The == true check above sends both null and false isResultCommingled to the tabbed
            // branch.
            CommingledListingTypeFilters(
                state = state.listingTypes,
                provider = provider,
                onHomesFilterUpdate = { onHomesTabUpdated(HomesFilterUiEvent.OnFilterUpdated(it)) }
            )
        } else {
            // Tab changes and individual toggles produce the same OnFilterUpdated event, so the
            // caller cannot tell them apart.
            ListingTypeFilters(
                state = state.listingTypes,
                provider = provider,
                onTabUpdate = { onHomesTabUpdated(HomesFilterUiEvent.OnFilterUpdated(it)) },
                onFilterToggled = { onHomesTabUpdated(HomesFilterUiEvent.OnFilterUpdated(it)) }
            )
        }
        // Separates the listing type controls from the status controls in both branches.
        HorizontalLineDivider(modifier = Modifier.padding(vertical = Constellation.size.spacing.loose))

        ListingStatusFilters(
            state = state.listingStatuses,
            provider = provider,
            onUpdate = { onHomesTabUpdated(HomesFilterUiEvent.OnFilterUpdated(it)) }
        )
        statusDivider()

        TouringFilters(
            state = state.touringFilters,
            provider = provider,
            onUpdate = { onHomesTabUpdated(HomesFilterUiEvent.OnFilterUpdated(it)) }
        )
        touringDivider()

        // The safe call means a null provider draws nothing here, and no event can come from this
        // filter.
        provider?.BuildTimeOnZillowFilter(
            modifier = Modifier.padding(horizontal = defaultSpacing),
            state = state.timeOnZillowMenu,
            isSold = false,
            onUpdate = { onHomesTabUpdated(HomesFilterUiEvent.OnFilterUpdated(it)) }
        )
    }
}

/**
 * The sold layout has no type, status or touring controls, only the sold-within menu.
 */
@Composable
private fun SoldListingDetailsFilters(
    state: ListingDetailsFiltersState.SoldListingDetailsFiltersState,
    onHomesTabUpdated: (HomesFilterUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    provider: CommonFilterProvider? = null
) {
    // Unlike the for-sale body, the padding is added to the caller's modifier rather than to a
    // fresh Modifier; isSold true is the only other difference in the call.
    provider?.BuildTimeOnZillowFilter(
        modifier = modifier.padding(horizontal = Constellation.size.spacing.default),
        state = state.soldInLastMenu,
        isSold = true,
        onUpdate = { onHomesTabUpdated(HomesFilterUiEvent.OnFilterUpdated(it)) }
    )
}
