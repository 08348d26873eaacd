/*
 * Draws a slider's value label as a tooltip-style bubble: the text on a shaped background with a
 * downward-pointing caret centred beneath it. SliderLabel stacks the text and the caret in a
 * Column and passes the same background colour to both, so they appear as one shape. Caret size
 * comes from TooltipDefaults, and shape, padding and text style come from Constellation tokens.
 */
package com.galvedex.android.constellation.lib.compose.m3.slider.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.slider.getDefaultSliderLabelBackgroundColor
import com.galvedex.android.constellation.lib.compose.m3.slider.getDefaultSliderLabelTextColor

/**
 * Runs top-left, top-right, then bottom-centre, and filling closes the path. With a 16×8 size, for
 * example, the point lands at (8, 8).
 */
private val invertedTriangleShape: GenericShape = GenericShape { size, _ ->
    moveTo(0.0f, 0.0f)
    lineTo(size.width, 0.0f)
    lineTo(size.width / 2, size.height)
}

@Composable
internal fun SliderLabel(
    label: String,
    modifier: Modifier = Modifier,
    textColor: Color = getDefaultSliderLabelTextColor(),
    backgroundColor: Color = getDefaultSliderLabelBackgroundColor(),
    shape: Shape = Constellation.sizeT3.tooltipPlain.shape,
) {
    // Read once so the bubble's minimum width and the triangle use the same caret dimensions.
    val caretSize = TooltipDefaults.caretSize

    Column(modifier = modifier.debugHighlighter(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The minimum width of twice the caret width keeps the bubble wider than the caret under
        // it. A 16dp caret gives at least 32dp, padding included.
        Text(
            text = label,
            modifier = Modifier
                .background(backgroundColor, shape)
                .defaultMinSize(minWidth = caretSize.width * 2)
                .padding(
                    horizontal = Constellation.sizeT3.tooltipPlain.paddingHorz,
                    vertical = Constellation.sizeT3.tooltipPlain.paddingVert
                ),
            color = textColor,
            style = Constellation.textStyle.bodyXS,
            textAlign = TextAlign.Center,
        )

        // Centred by the Column's alignment and placed right under the text, since the arrangement
        // is Top with no spacing.
        InvertedTriangle(
            width = caretSize.width,
            height = caretSize.height,
            backgroundColor = backgroundColor
        )
    }
}

@Composable
private fun InvertedTriangle(
    width: Dp,
    height: Dp,
    backgroundColor: Color = getDefaultSliderLabelBackgroundColor(),
) {
    Box(
        modifier = Modifier.run {
            // Clipping to the triangle confines the background fill to it. The hairline border in
            // the same colour traces the triangle's edges.
            this
                .border(Dp.Hairline, backgroundColor, invertedTriangleShape)
                .clip(invertedTriangleShape)
                .background(backgroundColor)
                .size(width, height)
        }
    )
}
