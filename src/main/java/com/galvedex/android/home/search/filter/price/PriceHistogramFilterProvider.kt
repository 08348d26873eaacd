package com.galvedex.android.home.search.filter.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.price.filter.state.PriceFilterState

/**
 * Draws the price filter with its price histogram, reporting edits through onUiEvent.
 */
interface PriceHistogramFilterProvider {
    @Composable
    fun PriceHistogramFilter(
        modifier: Modifier,
        filterState: PriceFilterState,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    )
}
