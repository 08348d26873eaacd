/*
 * Converts between slider percents and for-sale prices along a five-segment line, and snaps sale
 * or rent prices onto fixed ascending ladders. The rent ladder is derived from the sale ladder.
 * All four binary searches depend on both ladders staying sorted ascending.
 */
package com.galvedex.android.util

object FilterPriceUtil {
    /**
     * The list holds 98 entries: 0, then 50K to 490K by 10K, 500K to 975K by 25K, 1M to 4.75M by
     * 250K, 5M to 9.5M by 500K, and 10M to 20M by 2M. Only the last range is inclusive, so 20M is
     * the top entry.
     */
    val supportedForSalePrices: List<Int> = mutableListOf<Int>().apply {
        // 0-$500K in +$10K increments
        add(0)
        addAll((50_000 until 500_000 step 10_000).toList())
        // $500K-$1M in +$25K increments
        addAll((500_000 until 1_000_000 step 25_000).toList())
        // $1-$5M in +$250K increments
        addAll((1_000_000 until 5_000_000 step 250_000).toList())
        // $5-$10M in +$500K increments
        addAll((5_000_000 until 10_000_000 step 500_000).toList())
        // $10-$20M in +$2M increments
        addAll((10_000_000..20_000_000 step 2_000_000).toList())
    }

    /**
     * Integer division by 200 keeps the same order and count, for example 50,000 to 250 and
     * 20,000,000 to 100,000.
     */
    val supportedForRentPrices: List<Int> =
        supportedForSalePrices.map { it / 200 }

    /*
     * Maps a slider percent onto a piecewise-linear price curve, rounding each segment's result to that segment's
     * price step.
     */
    @JvmStatic
    fun getForSalePriceFromPercent(p: Float): Int {
        // Each threshold is the percent where a segment's line reaches that segment's upper price.
        // On the first line, .02 gives 50,000 and .4752577 gives 500,000. Above .98 the result is
        // pinned to 20M.
        return when {
            p == 0f -> 0
            p > 0f && p <= .02 -> 50_000
            p <= .47525773195876286 -> MathUtil.roundToNearest(linearFunction(988451.0869565218, p.toDouble(), 30230.978260869564), 10_000.0).toInt()
            p <= .6731958762886597 -> MathUtil.roundToNearest(linearFunction(2526041.666666667, p.toDouble(), -700520.8333333335), 25_000.0).toInt()
            p <= .8315463917525773 -> MathUtil.roundToNearest(linearFunction(25260416.666666664, p.toDouble(), -16005208.333333328), 250_000.0).toInt()
            p <= .9305154639175257 -> MathUtil.roundToNearest(linearFunction(50520833.33333334, p.toDouble(), -37010416.66666667), 500_000.0).toInt()
            p <= .98 -> MathUtil.roundToNearest(linearFunction(202083333.33333313, p.toDouble(), -178041666.66666648), 2_000_000.0).toInt()
            else -> 20_000_000
        }
    }

    @JvmStatic
    fun getPercentFromForSalePrice(price: Int): Double {
        // Applies (price - b) / m with the matching segment's pair, then rounds to a .005 step, so
        // 500,000 gives about .4753 before rounding. Any price of 20M or more maps to 1.0.
        return when {
            price == 0 -> 0.0
            price > 0 && price <= 500_000 -> MathUtil.roundToNearest(linearFunctionInverse(988451.0869565218, price.toDouble(), 30230.978260869564), .005)
            price <= 1_000_000 -> MathUtil.roundToNearest(linearFunctionInverse(2526041.666666667, price.toDouble(), -700520.8333333335), .005)
            price <= 5_000_000 -> MathUtil.roundToNearest(linearFunctionInverse(25260416.666666664, price.toDouble(), -16005208.333333328), .005)
            price <= 10_000_000 -> MathUtil.roundToNearest(linearFunctionInverse(50520833.33333334, price.toDouble(), -37010416.66666667), .005)
            price < 20_000_000 -> MathUtil.roundToNearest(linearFunctionInverse(202083333.33333313, price.toDouble(), -178041666.66666648), .005)
            else -> 1.0
        }
    }

    private fun linearFunction(m: Double, x: Double, b: Double) =
        m * x + b

    private fun linearFunctionInverse(m: Double, y: Double, b: Double) =
        (y - b) / m

    /*
     * Rounds the given price to one of the supported price steps via binary search.
     * The provided input is returned if it already is a supported price.
     */

    fun roundUpForSaleMaxPrice(price: Int?): Int? {
        if (price == null) {
            return price
        }

        // This is a lower-bound search: it ends on the first entry not below price, so 55,000
        // gives 60,000. A price above 20M leaves min on the last entry and yields null.
        var min = 0
        var max = supportedForSalePrices.size - 1

        while (min < max) {
            val mid = (min + max) / 2
            if (supportedForSalePrices[mid] == price) {
                return price
            } else if (supportedForSalePrices[mid] < price) {
                min = mid + 1
            } else {
                max = mid
            }
        }

        // Because it rounds up in the case of not finding an exact match, we need to make sure it's in the bounds as well
        return if (supportedForSalePrices[min] < price) null else supportedForSalePrices[min]
    }

    /**
     * Finds the last entry not above price, so 55,000 gives 50,000 and 30,000 gives 0. A negative
     * price has no such entry and yields null.
     */
    fun roundDownForSaleMinPrice(price: Int?): Int? {
        if (price == null) {
            return price
        }

        var min = 0
        var max = supportedForSalePrices.size - 1

        while (min < max) {
            // Rounding mid up lets the search make progress when it sets min = mid. Otherwise a
            // two-entry range would loop forever.
            val mid = (min + max + 1) / 2
            if (supportedForSalePrices[mid] == price) {
                return price
            } else if (supportedForSalePrices[mid] > price) {
                max = mid - 1
            } else {
                min = mid
            }
        }

        return if (supportedForSalePrices[min] > price) null else supportedForSalePrices[min]
    }

    /**
     * Same search as the sale round-up but on the rent ladder, so 260 gives 300 and anything over
     * 100,000 gives null.
     */
    fun roundUpForRentMaxPrice(price: Int?): Int? {
        if (price == null) {
            return price
        }

        var min = 0
        var max = supportedForRentPrices.size - 1

        while (min < max) {
            val mid = (min + max) / 2
            if (supportedForRentPrices[mid] == price) {
                return price
            } else if (supportedForRentPrices[mid] < price) {
                min = mid + 1
            } else {
                max = mid
            }
        }

        return if (supportedForRentPrices[min] < price) null else supportedForRentPrices[min]
    }

    /**
     * Same search as the sale round-down but on the rent ladder, so 260 gives 250 and a negative
     * price gives null.
     */
    fun roundDownForRentMinPrice(price: Int?): Int? {
        if (price == null) {
            return price
        }

        var min = 0
        var max = supportedForRentPrices.size - 1

        while (min < max) {
            val mid = (min + max + 1) / 2
            if (supportedForRentPrices[mid] == price) {
                return price
            } else if (supportedForRentPrices[mid] > price) {
                max = mid - 1
            } else {
                min = mid
            }
        }

        return if (supportedForRentPrices[min] > price) null else supportedForRentPrices[min]
    }
}
