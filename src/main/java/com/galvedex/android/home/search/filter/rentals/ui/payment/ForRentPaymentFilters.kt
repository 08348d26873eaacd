/*
 * Renders the rent price-range filter as a column, with an optional label above a full-width price
 * slider and histogram, both drawn through the supplied provider. The state supplies the slider
 * and histogram data and decides whether the label appears. The onEvent callback goes to the price
 * filter unchanged, so user changes return to the caller as HomesFilterUiEvent values.
 */
package com.galvedex.android.home.search.filter.rentals.ui.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.rentals.ui.payment.state.ForRentPaymentFiltersState

/**
 * When the provider is null, neither the label nor the slider is drawn, and the column stays
 * empty.
 */
@Composable
public fun ForRentPaymentFilters(
    modifier: Modifier = Modifier,
    state: ForRentPaymentFiltersState = ForRentPaymentFiltersState(),
    provider: CommonFilterProvider? = null,
    onEvent: (HomesFilterUiEvent) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The label is omitted when the filter is shown inside a bottom sheet
        if (!state.showInBottomSheet) {
            provider?.BuildFilterLabel(
                label = stringResource(R.string.homes_filter_price_range_text),
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                null
            )
        }
        // The price filter is drawn whatever the bottom-sheet flag says. It uses the same
        // horizontal padding as the label so the two stay aligned.
        provider?.BuildPriceFilter(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default),
            sliderState = state.priceRange,
            histogram = state.priceHistogramState,
            onEvent
        )
    }
}
