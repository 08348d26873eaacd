package com.galvedex.android.home.search.filter.price

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.price.filter.state.PriceSliderBucket
import com.galvedex.android.util.IntegerRange
import kotlin.math.floor
import kotlin.math.roundToInt

/*
 * Conversions between listing prices, monthly (rental) prices and positions of the price slider.
 *
 * A monthly price is the listing price divided by 200, and a listing price is the monthly price
 * times 200, the same factor the legacy price filter and the search parameters use.
 *
 * The slider runs from 0 to 1. The start of each bucket is one step: bucket k starts at
 * k / (buckets.size - 1), so 1 is the start of the last, open-ended bucket. Between two steps the
 * price moves linearly through the bucket.
 */

private const val LISTING_TO_RENTAL_PRICE_FACTOR = 200

fun convertRentalPriceToListingPrice(rentalPrice: Int): Int = rentalPrice * LISTING_TO_RENTAL_PRICE_FACTOR

fun Int.convertListingPriceToRentalPrice(): Int = this / LISTING_TO_RENTAL_PRICE_FACTOR

/**
 * Slider position of a min price; 0 (no min) is the start of the slider.
 */
fun Int.convertDollarToMinSliderValue(buckets: List<PriceSliderBucket>): Float =
    if (this <= 0) 0f else dollarToSliderValue(this, buckets)

/**
 * Slider position of a max price; 0 (no max) is the end of the slider.
 */
fun Int.convertDollarToMaxSliderValue(buckets: List<PriceSliderBucket>): Float =
    if (this <= 0) 1f else dollarToSliderValue(this, buckets)

private fun dollarToSliderValue(price: Int, buckets: List<PriceSliderBucket>): Float {
    val steps = buckets.size - 1
    if (steps <= 0) return 0f
    val index = buckets.indexOfLast { it.minPrice <= price }.coerceAtLeast(0)
    if (index >= steps) return 1f
    val bucket = buckets[index]
    val fraction = (price - bucket.minPrice).toFloat() / (bucket.maxPrice - bucket.minPrice)
    return ((index + fraction.coerceIn(0f, 1f)) / steps).coerceIn(0f, 1f)
}

/**
 * Price at a slider position, snapped to the start of the nearest bucket.
 */
fun convertMinPercentToDollar(percent: Float, buckets: List<PriceSliderBucket>): Int {
    val steps = buckets.size - 1
    if (steps <= 0) return buckets.firstOrNull()?.minPrice ?: 0
    val index = (percent.coerceIn(0f, 1f) * steps).roundToInt()
    return buckets[index].minPrice
}

/**
 * Applies a slider move to the listing price range and returns the listing range with its monthly
 * counterpart. The slider works on monthly buckets when [isMonthly], else on listing buckets. A
 * max at the end of the slider means no max (0).
 */
fun getListingAndMonthlyRangesFromSliderValues(
    isMonthly: Boolean,
    currentListingPriceRange: IntegerRange,
    update: HomesFilterUpdate.HomesFilterSliderPercentageUpdate,
    buckets: List<PriceSliderBucket> = if (isMonthly) {
        com.galvedex.android.home.search.filter.price.filter.state.defaultMonthlyPriceBuckets
    } else {
        com.galvedex.android.home.search.filter.price.filter.state.defaultForSalePriceBuckets
    },
): Pair<IntegerRange, IntegerRange> {
    val price = if (update is HomesFilterUpdate.HomesFilterSliderPercentageUpdate.PriceSliderMaxValueUpdate &&
        floor(update.value) >= 1f
    ) {
        0
    } else {
        convertMinPercentToDollar(update.value, buckets)
    }
    val listingPrice = if (isMonthly) convertRentalPriceToListingPrice(price) else price
    val listingRange = when (update) {
        is HomesFilterUpdate.HomesFilterSliderPercentageUpdate.PriceSliderMinValueUpdate ->
            IntegerRange(listingPrice, currentListingPriceRange.max)
        is HomesFilterUpdate.HomesFilterSliderPercentageUpdate.PriceSliderMaxValueUpdate ->
            IntegerRange(currentListingPriceRange.min, listingPrice)
    }
    val monthlyRange = IntegerRange(
        listingRange.min.convertListingPriceToRentalPrice(),
        listingRange.max.convertListingPriceToRentalPrice()
    )
    return Pair(listingRange, monthlyRange)
}
