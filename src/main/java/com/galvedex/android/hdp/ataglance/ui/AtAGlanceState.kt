package com.galvedex.android.hdp.ataglance.ui

/**
 * The tiles of the at-a-glance hub, in display order.
 */
data class AtAGlanceState(val tiles: List<AtAGlanceTileState>)
