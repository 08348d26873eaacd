/*
 * Shows an amount as a medium heading with small top spacing.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun ShowcaseAmountText(modifier: Modifier = Modifier, text: String?, color: Color?) {
    // A null text is drawn as an empty string, and a null color falls back to the theme's primary
    // text color.
    Text(
        text = text ?: "",
        modifier = modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
        color = color ?: ConstellationTheme.colors.textPrimary,
        style = Constellation.textStyle.headingMedium,
    )
}
