package com.galvedex.android.showcase.module.datachip.impl.state

/**
 * The new-construction filter tags a showcase listing's data chip shows: a special offer and a
 * 55+ community, each on its own.
 */
data class ShowcaseNewConTagState(
    val isSpecialOffer: Boolean,
    val is55Plus: Boolean,
)
