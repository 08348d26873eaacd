package com.galvedex.android.saved.search.screen.impl

import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import kotlinx.coroutines.flow.FlowCollector

/**
 *  [TotalMonthlyPriceCollector] is a class that collect [TotalMonthlyPriceFeature] asynchronously
 *  and then set to adapter
 */
internal class TotalMonthlyPriceCollector(private val fragment: SaveSearchListFragment) :
    FlowCollector<TotalMonthlyPriceFeature> {
    override suspend fun emit(value: TotalMonthlyPriceFeature) {
        // Each emitted value is forwarded unchanged. The adapter is read from the fragment at emit
        // time, not when the collector is constructed.
        fragment.adapter.setTotalMonthlyPriceFeature(value)
    }
}
