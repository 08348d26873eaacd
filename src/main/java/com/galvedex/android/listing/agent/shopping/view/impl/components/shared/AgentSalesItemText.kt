/*
 * Renders one line of text as a label, a space and a value. AgentSalesItemText passes its
 * arguments to the private builder and shows the styled result in a single Text.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun AgentSalesItemText(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String? = null,
    color: Color = Constellation.color.text.neutral,
) {
    Text(
        text = buildAgentSalesItemText(label, value, color),
        modifier = modifier,
    )
}

@Composable
private fun buildAgentSalesItemText(
    label: String? = null,
    value: String? = null,
    color: Color = Constellation.color.text.neutral,
): AnnotatedString {
    return buildAnnotatedString {
        // The label is always drawn bold in the neutral color, whatever the color argument is. A
        // null label becomes an empty string.
        withStyle(
            style = Constellation.textStyle.bodySmallBold.copy(color = Constellation.color.text.neutral).toSpanStyle()
        ) { append(label.orEmpty()) }
        // The space is always appended, so a label "Sold" with a value "12" gives "Sold 12". When
        // both are null, the text is a single space.
        append(" ")
        // Only the value uses the caller's color, which defaults to neutral.
        withStyle(
            style = Constellation.textStyle.bodySmall.copy(color = color).toSpanStyle()
        ) { append(value.orEmpty()) }
    }
}
