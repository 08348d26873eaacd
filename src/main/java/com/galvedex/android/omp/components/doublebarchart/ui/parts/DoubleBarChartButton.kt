/*
 * Lays out one full-width filled button for the chart, passing the caller's text and click handler
 * unchanged to the design-system button.
 */
package com.galvedex.android.omp.components.doublebarchart.ui.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableFilledButton

/**
 * Full-width filled button
 *
 * @param text to render on button
 * @param onButtonClicked callback to handle click
 */
@Composable
fun DoubleBarChartButton(
    text: String,
    onButtonClicked: () -> Unit
) {
    // The row fills the width, and the button fills it too, so the start arrangement and centered
    // alignment only matter if the button ever stops filling the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No horizontal padding, with the layout default spacing above and below; the container
        // color comes from a text color token, not a background token.
        ConfigurableFilledButton(
            state = ButtonState(text = text),
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = Constellation.size.spacing.layout.default,
                    end = 0.dp,
                    bottom = Constellation.size.spacing.layout.default,
                ),
            containerColor = Constellation.color.text.onImpact.neutral,
            onClick = onButtonClicked
        )
    }
}
