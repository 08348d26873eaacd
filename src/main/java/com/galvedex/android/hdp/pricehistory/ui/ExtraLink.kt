package com.galvedex.android.hdp.pricehistory.ui

/**
 * A link shown under the price history title.
 */
data class ExtraLink(
    val text: String,
    val url: String,
)
