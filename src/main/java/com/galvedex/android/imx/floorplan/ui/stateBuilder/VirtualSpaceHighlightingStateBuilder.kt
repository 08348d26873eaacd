/*
 * Builds a floor's highlighting state by matching the requested highlight ids against the floor's
 * virtual spaces and pairing each match with its requested style. It returns null when no
 * highlighting is requested or when no requested id is found on this floor.
 */
package com.galvedex.android.imx.floorplan.ui.stateBuilder

import javax.inject.Inject
import com.galvedex.android.floorplan.VirtualSpaceHighlighting
import com.galvedex.android.imx.floorplan.model.VirtualSpace
import com.galvedex.android.imx.floorplan.ui.state.VirtualSpaceHighlightingState

class VirtualSpaceHighlightingStateBuilder @Inject constructor() {
    fun build(
        virtualSpaces: List<VirtualSpace>,
        virtualSpaceHighlighting: VirtualSpaceHighlighting
    ): VirtualSpaceHighlightingState? {
        return when (virtualSpaceHighlighting) {
            is VirtualSpaceHighlighting.None -> null
            is VirtualSpaceHighlighting.Highlighted -> {
                // If two spaces share an id, associateBy keeps the last one.
                val virtualSpacesById = virtualSpaces.associateBy { it.id }

                // Ids absent from this floor are dropped. The pairs keep the request order, and a
                // repeated id yields repeated pairs.
                val highlightedSpacesWithStyles = virtualSpaceHighlighting.spaces
                    .mapNotNull { highlighted ->
                        val foundSpace = virtualSpacesById[highlighted.id]
                        if (foundSpace != null) {
                            foundSpace to highlighted.highlightStyle
                        } else {
                            null
                        }
                    }
                // A request matching nothing here yields null, the same result as None.
                if (highlightedSpacesWithStyles.isNotEmpty()) {
                    VirtualSpaceHighlightingState(
                        highlightedSpacesWithStyles = highlightedSpacesWithStyles
                    )
                } else {
                    null
                }
            }
        }
    }
}
