/*
 * Derives the price slider's display state from the stored slider state and the latest histogram
 * response. The price type picks the bucket table and whether prices are converted. List prices
 * keep the for-sale buckets and raw values, while any other type uses monthly buckets with both
 * bounds passed through convertListingPriceToRentalPrice. Those bounds are then mapped onto slider
 * positions against the same buckets. Response buckets have nulls replaced by zero, and a fixed
 * loading-indicator bucket list for the price type is passed alongside them. The builder holds no
 * state.
 */
package com.galvedex.android.home.search.filter.price.filter.state

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.state.PriceType
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState
import com.galvedex.android.home.search.filter.price.convertDollarToMaxSliderValue
import com.galvedex.android.home.search.filter.price.convertDollarToMinSliderValue
import com.galvedex.android.home.search.filter.price.convertListingPriceToRentalPrice
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PriceFilterStateBuilderImpl @Inject constructor() : PriceFilterStateBuilder {
    override fun build(
        state: SliderPriceFilterState,
        priceHistogramState: PriceHistogramState
    ): PriceFilterState {
        // The destructured minPrice and maxPrice, not the raw state values, flow into both the
        // slider positions and the returned state, so non-list types report converted prices.
        val (rawRanges, minPrice, maxPrice) = if (state.priceType == PriceType.LIST_PRICE) {
            Triple(defaultForSalePriceBuckets, state.minPrice, state.maxPrice)
        } else {
            Triple(
                defaultMonthlyPriceBuckets,
                state.minPrice.convertListingPriceToRentalPrice(),
                state.maxPrice.convertListingPriceToRentalPrice()
            )
        }

        val resultCount: Int = priceHistogramState.resultCount
        val isPriceHistogramLoading: Boolean = priceHistogramState.isPriceHistogramLoading
        val forceCommitChange: Boolean = priceHistogramState.forceCommitChange
        // Only list and rent prices limit to two decimals; any other price type leaves this false.
        val shouldLimitToTwoDecimals: Boolean =
            (state.priceType == PriceType.LIST_PRICE) || (state.priceType == PriceType.RENT_PRICE)
        // Every type except list price rounds the max up, so a rent price has both this flag and
        // the two-decimal flag set.
        val roundUpMaxDecimal: Boolean = state.priceType != PriceType.LIST_PRICE
        // Both positions use the bucket table chosen above, so converted monthly prices are never
        // placed against for-sale buckets.
        val currentMinPriceForSlider: Float = minPrice.convertDollarToMinSliderValue(rawRanges)
        val currentMaxPriceForSlider: Float = maxPrice.convertDollarToMaxSliderValue(rawRanges)

        // A missing start, end or count becomes 0, so such a bucket is kept as a zero entry rather
        // than dropped.
        val priceHistogram: List<HistogramBucket> = priceHistogramState.priceHistogram.map { bucket ->
            HistogramBucket(
                minPrice = bucket.start ?: 0,
                maxPrice = bucket.end ?: 0,
                count = bucket.count ?: 0
            )
        }

        val histogramBuckets: List<HistogramBucket> =
            if (state.priceType == PriceType.LIST_PRICE) {
                loadingIndicatorHistogramBucketsForSale
            } else {
                loadingIndicatorHistogramBucketsMonthly
            }

        // Arguments are positional, so swapping the adjacent Booleans or the two bucket lists
        // would still compile but mislabel the state.
        return PriceFilterState(
            minPrice,
            maxPrice,
            currentMinPriceForSlider,
            currentMaxPriceForSlider,
            resultCount,
            isPriceHistogramLoading,
            forceCommitChange,
            roundUpMaxDecimal,
            shouldLimitToTwoDecimals,
            histogramBuckets,
            priceHistogram
        )
    }
}
