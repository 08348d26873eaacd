package com.galvedex.android.hdp.waystosell.ui

/**
 * Which of the selling-option lists a ways-to-sell module shows.
 */
enum class WaysToSellVariant {
    EXPLORE_SELLING_OPTIONS,
    OWNER_OPTIONS,
    WAYS_TO_SELL_YOUR_HOME,
}
