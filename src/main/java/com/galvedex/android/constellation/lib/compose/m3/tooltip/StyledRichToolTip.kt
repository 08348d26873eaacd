/*
 * Wraps an anchor composable in a Material3 rich tooltip styled with design-system tokens: an
 * optional title, body text and a row of one or two small bare buttons. The caller supplies the
 * anchor as content, and TooltipBox uses the position provider and tooltip state to decide where
 * and when the tooltip appears. A single RichTooltipColors value, built by default by
 * getRichTooltipColors, colors the tooltip and also sets the button content color, so the buttons
 * always match the tooltip's action color.
 */
package com.galvedex.android.constellation.lib.compose.m3.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupPositionProvider
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Displays a rich tooltip with an optional title, body text and one or two bare action buttons.
 */
@ExperimentalMaterial3Api
@Composable
fun StyledRichTooltip(
    bodyText: String,
    primaryAction: String,
    onPrimaryAction: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryAction: String? = null,
    onSecondaryAction: (() -> Unit)? = null,
    title: String? = null,
    state: TooltipState = rememberTooltipState(isPersistent = true),
    bodyStyle: TextStyle = Constellation.textStyle.bodySmall,
    titleStyle: TextStyle = Constellation.textStyle.bodySmallBold,
    actionStyle: TextStyle = Constellation.textStyle.bodySmallBold,
    shape: Shape = Constellation.sizeT3.tooltipRich.shape,
    colors: RichTooltipColors = getRichTooltipColors(),
    elevation: Dp = Constellation.sizeT3.tooltipRich.elevation,
    focusable: Boolean = true,
    enableUserInput: Boolean = true,
    positionProvider: PopupPositionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
    content: @Composable () -> Unit
) {
    // Showing and dismissing are driven by state; the default state is persistent, so the tooltip
    // does not time out and stays open until dismissed.
    TooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            RichTooltip(
                modifier = modifier.debugHighlighter(),
                title = title?.let {
                    {
                        // The title slot lambda exists only when title is non-null; for a null
                        // title RichTooltip gets a null slot rather than an empty Text.
                        Text(
                            it,
                            style = titleStyle.colorUnspecified()
                        )
                    }
                },
                action = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The primary button is always shown, and its onClick is passed through
                        // unchanged.
                        ConfigurableBareButton(
                            ButtonState(primaryAction),
                            onClick = onPrimaryAction,
                            size = ButtonSize.Small,
                            contentColor = colors.actionContentColor,
                            style = actionStyle
                        )
                        // The secondary button depends only on its label; a label with a null
                        // onSecondaryAction still appears, but clicking it does nothing because of
                        // the empty fallback lambda.
                        if (secondaryAction != null) {
                            // Only this second button gets the start padding, so the primary
                            // button sits flush at the row's start and the gap appears only
                            // between the two buttons.
                            ConfigurableBareButton(
                                ButtonState(secondaryAction),
                                modifier = Modifier.padding(start = Constellation.sizeT3.buttonGroup.gap.bareHorz),
                                onClick = onSecondaryAction ?: { /* no-op */ },
                                size = ButtonSize.Small,
                                contentColor = colors.actionContentColor,
                                style = actionStyle,
                            )
                        }
                    }
                },
                colors = colors,
                shape = shape,
                shadowElevation = elevation
            ) {
                // The body text is the required content slot of RichTooltip and is rendered after
                // the title and before the action row.
                Text(bodyText, style = bodyStyle.colorUnspecified())
            }
        },
        state = state,
        modifier = modifier.debugHighlighter(),
        focusable = focusable,
        enableUserInput = enableUserInput,
        content = content
    )
}

/**
 * Maps design tokens onto Material3 rich-tooltip colors, passed by position as container, content,
 * title content and action content. By default, the title uses the same text token as the body,
 * and the action uses the brand bare-button label color.
 */
@ExperimentalMaterial3Api
@Composable
fun getRichTooltipColors(
    containerColor: Color = Constellation.colorT3.tooltipRich.bg,
    contentColor: Color = Constellation.colorT3.tooltipRich.text,
    titleContentColor: Color = Constellation.colorT3.tooltipRich.text,
    actionContentColor: Color = Constellation.colorT3.buttonBareBrand.label.default
): RichTooltipColors = TooltipDefaults.richTooltipColors(
    containerColor,
    contentColor,
    titleContentColor,
    actionContentColor,
)
