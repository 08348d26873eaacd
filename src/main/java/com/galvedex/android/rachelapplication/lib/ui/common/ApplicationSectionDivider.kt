/*
 * Draws a full-width band, spacingSmall tall and painted with the theme's tertiary background
 * color, which separates sections of a screen.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun ApplicationSectionDivider() {
    // A Spacer has no content, so its size and color come entirely from this modifier chain.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(ConstellationTheme.dimen.spacingSmall)
            .background(ConstellationTheme.colors.backgroundTertiary),
    )
}
