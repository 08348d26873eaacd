package com.galvedex.android.imx.floorplan.ui.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.galvedex.android.floorplan.VirtualSpaceHighlightStyle
import com.galvedex.android.imx.floorplan.ui.state.VirtualSpaceHighlightingState
import com.galvedex.android.imx.floorplan.ui.theme.colorScheme

/** Share of the highlight colour laid over a highlighted space. */
private const val HIGHLIGHT_ALPHA = 0.3f

/**
 * Tints each highlighted virtual space with its style's colour. Nothing is drawn for a null state.
 */
internal fun DrawScope.drawVirtualSpacesHighlighting(state: VirtualSpaceHighlightingState?) {
    state?.highlightedSpacesWithStyles?.forEach { (space, style) ->
        val color = when (style) {
            is VirtualSpaceHighlightStyle.Default -> colorScheme.highlight
            is VirtualSpaceHighlightStyle.CustomColor -> style.color
        }
        space.shape.draw(this, color.copy(alpha = HIGHLIGHT_ALPHA))
    }
}
