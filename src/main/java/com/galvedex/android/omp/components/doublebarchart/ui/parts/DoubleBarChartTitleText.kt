/*
 * Shows an optional chart title as start-aligned small-heading text, placed at the top-start of a
 * Box. A null title renders as empty text.
 */
package com.galvedex.android.omp.components.doublebarchart.ui.parts

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun DoubleBarChartTitleText(
    modifier: Modifier = Modifier,
    title: String?
) {
    // The caller's modifier sizes this Box, and the text is pinned to its top-start corner within
    // it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title ?: "",
            textAlign = TextAlign.Start,
            style = Constellation.textStyle.headingSmall
        )
    }
}
