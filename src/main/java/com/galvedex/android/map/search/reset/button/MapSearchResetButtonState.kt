/*
 * Output of the builder: button visibility, which type it shows, and passed-through top spacing.
 */
package com.galvedex.android.map.search.reset.button

import androidx.compose.ui.unit.Dp

public data class MapSearchResetButtonState(
    val isVisible: Boolean = false,
    val buttonType: MapSearchResetButtonType = MapSearchResetButtonType.SEARCH_HERE,
    val extraTopSpacingDp: Dp? = null
)
