/*
 * Checks the CSS text that getFloorPlanCss builds from its options, with one rule per option, in
 * order, joined by newlines.
 */
package com.galvedex.android.imx.ui

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The floor-plan SVG's stylesheet: labels hidden, a room filled and outlined by its element id.
 */
class FloorPlanCssTest {

    @Test
    fun rulesFollowTheOptionsInOrder() {
        // Colours are written as #RRGGBB hex, and a fill is followed by fill-opacity 1.0 and then
        // the stroke.
        assertEquals(
            "text, tspan { display: none; }\n#r1 { fill: #FF0000; fill-opacity: 1.0; stroke: #0000FF; }",
            getFloorPlanCss(
                FloorPlanCssOption.NoText,
                FloorPlanCssOption.HighlightedRoom("r1", fillColor = Color.Red, strokeColor = Color.Blue),
            ),
        )
    }

    @Test
    fun aRoomWithoutIdHighlightsNothingAndAnOutlineNeedsNoFill() {
        // An option with a null id adds no rule at all, and leaving out the fill colour leaves
        // only the stroke declaration.
        assertEquals("", getFloorPlanCss(FloorPlanCssOption.HighlightedRoom(null)))
        assertEquals(
            "#r2 { stroke: #00FF00; }",
            getFloorPlanCss(FloorPlanCssOption.HighlightedRoom("r2", fillColor = null, strokeColor = Color.Green)),
        )
    }
}
