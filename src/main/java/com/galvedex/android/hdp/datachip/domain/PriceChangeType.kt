package com.galvedex.android.hdp.datachip.domain

/**
 * Kind of a home's latest price change: a cut, an increase, or a change of unstated direction.
 */
enum class PriceChangeType {
    PRICE_CHANGE,
    PRICE_CUT,
    PRICE_INCREASE,
}
