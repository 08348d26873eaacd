/*
 * Screen state: a title string resource id plus the ways-to-sell entries.
 */
package com.galvedex.android.hdp.waystosell.ui

data class WaysToSellState(
    val titleResourceId: Int,
    val waysToSellList: List<WaysToSellData>
)
