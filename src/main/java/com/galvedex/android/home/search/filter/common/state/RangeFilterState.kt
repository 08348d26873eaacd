/*
 * Immutable range selection held as two indices, both defaulting to zero.
 */
package com.galvedex.android.home.search.filter.common.state

data class RangeFilterState(
    val minIndex: Int = 0,
    val maxIndex: Int = 0,
    val showInBottomSheet: Boolean = false,
)
