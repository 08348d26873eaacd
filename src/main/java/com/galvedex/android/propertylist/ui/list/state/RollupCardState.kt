package com.galvedex.android.propertylist.ui.list.state

/**
 * The VOW rollup card: how many homes it stands for, what it asks the user to do, and the list
 * position of the property card it follows.
 */
data class RollupCardState(
    val homeCount: Int,
    val rollupCardCtaType: RollupCardCtaType,
    val displayIndex: Int,
)
