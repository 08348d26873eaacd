package com.galvedex.android.home.search.filter.price.filter.state

import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState

/**
 * Builds the price slider's state from the filter's price state and the histogram response.
 */
interface PriceFilterStateBuilder {
    fun build(
        state: SliderPriceFilterState,
        priceHistogramState: PriceHistogramState
    ): PriceFilterState
}
