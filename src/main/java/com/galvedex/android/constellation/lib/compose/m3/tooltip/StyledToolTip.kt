package com.galvedex.android.constellation.lib.compose.m3.tooltip

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Tooltips display supplemental information about a UI element.
 *
 * @param modifier the [Modifier] for the tooltip.
 * @param state handles the state of the tooltip
 *
 * This composable uses default parameters for the internal TooltipBox.
 * - It wraps a plain tooltip with default text style and color.
 *  The text style defaults to Constellation.textStyle.bodyXS; the colors and shape
 *  are taken from Constellation.colorT3.tooltipPlain and Constellation.sizeT3.tooltipPlain.
 *  A null size draws no caret.
 */
@ExperimentalMaterial3Api
@Composable
fun StyledTooltip(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = Constellation.textStyle.bodyXS,
    state: TooltipState = rememberTooltipState(),
    size: DpSize? = TooltipDefaults.caretSize,
    shape: Shape = Constellation.sizeT3.tooltipPlain.shape,
    containerColor: Color = Constellation.colorT3.tooltipPlain.bg,
    contentColor: Color = Constellation.colorT3.tooltipPlain.text,
    shadowElevation: Dp = 0.dp,
    focusable: Boolean = true,
    enableUserInput: Boolean = true,
    positionProvider: PopupPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
    content: @Composable () -> Unit
) {
    // The caller's modifier applies to the anchor box around content, not to the popup. The
    // tooltip surface always starts from a fresh Modifier carrying only debugHighlighter, so
    // callers cannot size, pad or otherwise alter the popup through modifier.
    TooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            PlainTooltip(
                modifier = Modifier.debugHighlighter(),
                caretShape = size?.let { TooltipDefaults.caretShape(it) },
                shape = shape,
                containerColor = containerColor,
                contentColor = contentColor,
                shadowElevation = shadowElevation,
            ) {
                // No color is set on Text directly. The style goes through colorUnspecified first,
                // so the shown text color depends on what that helper leaves in the style and on
                // the contentColor that PlainTooltip provides.
                Text(
                    text = text,
                    style = style.colorUnspecified()
                )
            }
        },
        state = state,
        modifier = modifier.debugHighlighter(),
        focusable = focusable,
        enableUserInput = enableUserInput,
        content = content
    )
}
