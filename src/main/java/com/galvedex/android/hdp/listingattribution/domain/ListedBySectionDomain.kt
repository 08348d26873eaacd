package com.galvedex.android.hdp.listingattribution.domain

/**
 * One "listed by" line of the listing attribution: its elements and its text style, if any.
 */
data class ListedBySectionDomain(
    val elements: List<ListedByElementDomain>?,
    val textStyle: ListedBySectionTextStyle?,
) {
    enum class ListedBySectionTextStyle {
        Bold,
    }
}
