package com.galvedex.android.imx.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * What the stylesheet of a floor-plan SVG changes: [getFloorPlanCss] joins the rules of the given
 * options.
 */
sealed interface FloorPlanCssOption {
    /** Hides the plan's labels (its text elements), for thumbnails and overlays. */
    data object NoText : FloorPlanCssOption

    /**
     * Fills the room whose element id is [id] with [fillColor], and outlines it with [strokeColor]
     * when one is given. A null id highlights nothing.
     */
    data class HighlightedRoom(
        val id: String?,
        val fillColor: Color? = DEFAULT_HIGHLIGHT,
        val strokeColor: Color? = null,
    ) : FloorPlanCssOption

    companion object {
        /** The highlight of a room when the caller gives no colour. */
        val DEFAULT_HIGHLIGHT: Color = Color(0xFFFEEA85)
    }
}

/**
 * The stylesheet for the floor-plan SVG decoder: one rule per option, in the given order.
 */
fun getFloorPlanCss(vararg options: FloorPlanCssOption): String =
    options.mapNotNull { option ->
        when (option) {
            FloorPlanCssOption.NoText -> "text, tspan { display: none; }"
            is FloorPlanCssOption.HighlightedRoom -> option.id?.takeIf { it.isNotBlank() }?.let { id ->
                buildString {
                    append("#").append(id).append(" { ")
                    option.fillColor?.let { append("fill: ").append(it.toCssHex()).append("; fill-opacity: ").append(it.alpha).append("; ") }
                    option.strokeColor?.let { append("stroke: ").append(it.toCssHex()).append("; ") }
                    append("}")
                }
            }
        }
    }.joinToString(separator = "\n")

private fun Color.toCssHex(): String = String.format("#%06X", toArgb() and 0xFFFFFF)
