/*
 * Holds the selector's floors, the chosen floor (null when none) and a square-footage display
 * flag.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.model.Floor

data class FloorPlanSelectorState(
    val selectedFloor : Floor? = null,
    val showSqft : Boolean = false,
    val floors : List<Floor> = emptyList()
)
