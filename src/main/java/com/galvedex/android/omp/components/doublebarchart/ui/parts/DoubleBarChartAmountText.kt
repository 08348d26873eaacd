/*
 * Composable that renders the Zestimate from the upsell view data as one themed text line, with
 * spacing, color and type style all taken from Constellation tokens.
 */
package com.galvedex.android.omp.components.doublebarchart.ui.parts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.omp.components.doublebarchart.ui.DoubleBarChartUpsellViewData

/**
 * Shows the Zestimate as a medium heading; a null color falls back to the neutral text
 * color.
 */
@Composable
fun DoubleBarChartAmountText(modifier: Modifier = Modifier, viewData: DoubleBarChartUpsellViewData, color: Color?) {
    // A null Zestimate yields an empty text rather than "null". The default top spacing is chained
    // after the caller's modifier, so it adds to any padding the caller sets.
    Text(
        modifier = modifier.padding(top = Constellation.size.spacing.default),
        text = viewData.zestimate?.toString().orEmpty(),
        color = color ?: Constellation.color.text.neutral,
        style = Constellation.textStyle.headingMedium,
    )
}
