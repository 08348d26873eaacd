package com.galvedex.android.webservices.hdp.compare

/**
 * The homes a comparison returned, in the order their zpids were sent; slots the server left empty
 * are dropped.
 */
data class HomeComparisonData(
    val homes: List<HomeComparisonPropertyDetailsJson>,
)
