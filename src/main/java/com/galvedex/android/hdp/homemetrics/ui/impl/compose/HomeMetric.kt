/*
 * Renders one home metric as a row with a label and a value, and uses fontWeight to make exactly
 * one of the two bold. The value sits inside a persistent StyledTooltip. When tooltip text is
 * present, the value gets a dotted underline and a click handler that opens the tooltip through a
 * coroutine launched in the composition's scope. Without tooltip text, the value is plain and
 * nothing opens the tooltip. The whole row carries the state's content description for
 * accessibility.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tooltip.StyledTooltip
import com.galvedex.android.hdp.framework.ui.compose.dottedUnderline
import com.galvedex.android.hdp.homemetrics.ui.BoldBehavior
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricState
import kotlinx.coroutines.launch

/**
 * Shows a label followed by its value; when a tooltip text is present the value is
 * underlined and shows the tooltip on click.
 */
@Composable
fun HomeMetric(
    state: HomeMetricState,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // With isPersistent set, the tooltip stays open until it is dismissed instead of timing out.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // Null and empty tooltip text both count as having no tooltip.
    val hasTooltip = !state.tooltipText.isNullOrEmpty()

    val onClickableCallback: () -> Unit = {
        if (hasTooltip) {
            // show() suspends, so it runs in a coroutine from the remembered scope rather than
            // directly in the click callback.
            scope.launch {
                tooltipState.show()
            }
        }
    }
    // Remembered so the same source survives recompositions; indication = null below means clicks
    // draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier.semantics {
            contentDescription = state.homeMetricsContentDescription
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = fontWeight(state.boldBehavior, true))) {
                    append(state.label)
                }
                // The label and value are separate Texts, so this trailing space is what separates
                // them on screen.
                append(" ")
            },
            style = Constellation.textStyle.bodySmall,
        )
        StyledTooltip(
            text = state.tooltipText.orEmpty(),
            state = tooltipState,
            style = Constellation.textStyle.body,
            shadowElevation = Constellation.size.elevation.sm,
            enableUserInput = false,
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = fontWeight(state.boldBehavior, false))) {
                        append(state.value)
                    }
                },
                style = Constellation.textStyle.bodySmall,
                modifier = if (hasTooltip) {
                    // The caller's modifier is applied only in this branch, on the value text.
                    modifier.dottedUnderline(Constellation.color.text.link).clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClickableCallback,
                    )
                } else {
                    Modifier
                },
            )
        }
    }
}

@Composable
private fun fontWeight(boldBehavior: BoldBehavior, isLabel: Boolean): FontWeight {
    // Example: with LABEL, the label gets true == true and is bold, while the value gets true ==
    // false and is normal. With any other behavior, the label is normal and the value is bold.
    val isBold = (boldBehavior == BoldBehavior.LABEL) == isLabel
    return if (isBold) {
        FontWeight.Bold
    } else {
        FontWeight.Normal
    }
}
