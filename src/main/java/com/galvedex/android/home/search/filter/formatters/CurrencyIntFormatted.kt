package com.galvedex.android.home.search.filter.formatters

/**
 * A price step and the text shown for it.
 */
data class CurrencyIntFormatted(
    val integerValue: Int,
    val formattedCurrency: String,
)
