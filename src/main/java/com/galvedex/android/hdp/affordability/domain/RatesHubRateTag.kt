/*
 * Pairs a tag's display title with its visual style.
 */
package com.galvedex.android.hdp.affordability.domain

data class RatesHubRateTag(
    val title: String,
    val style: RatesHubRateTagStyle
)
