/*
 * Inputs from which the builder derives the reset button's visibility and type, plus extra top
 * spacing.
 */
package com.galvedex.android.map.search.reset.button

import androidx.compose.ui.unit.Dp

public data class MapSearchResetButtonDomain(
    val drawerBottomSheetState: Int = 5,
    val mapHasMovedAfterRegionShowing: Boolean = false,
    val isPortrait: Boolean = true,
    val extraTopSpacingDp: Dp? = null,
    val isUnboundSearch: Boolean = false
)
