package com.galvedex.android.hdp.factsandfeatures.ui.impl.compose

/**
 * The whole list when expanded; while contracted only its first [contractedCount] entries (one
 * row of categories when the caller passes its column count).
 */
internal fun <T> List<T>.sublistIfContracted(isExpanded: Boolean, contractedCount: Int = 1): List<T> =
    if (isExpanded) this else take(contractedCount)
