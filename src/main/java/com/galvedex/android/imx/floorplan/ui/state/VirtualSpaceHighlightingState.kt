package com.galvedex.android.imx.floorplan.ui.state

import com.galvedex.android.floorplan.VirtualSpaceHighlightStyle
import com.galvedex.android.imx.floorplan.model.VirtualSpace

/**
 * The virtual spaces of the shown floor that are highlighted, each with its style, in the order
 * they were requested. Never empty.
 */
data class VirtualSpaceHighlightingState(
    val highlightedSpacesWithStyles: List<Pair<VirtualSpace, VirtualSpaceHighlightStyle>>,
)
