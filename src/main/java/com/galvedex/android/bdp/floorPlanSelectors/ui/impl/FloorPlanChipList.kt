package com.galvedex.android.bdp.floorPlanSelectors.ui.impl

import com.galvedex.android.bdp.floorPlanSelectors.ui.FloorPlanChipState

/**
 * True when a selected chip must stay selected: it is mandatory and it is the only selected chip
 * of the row.
 */
internal fun List<FloorPlanChipState>.shouldUnselect(selectedCount: Int, isMandatory: Boolean): Boolean =
    isMandatory && selectedCount <= 1
