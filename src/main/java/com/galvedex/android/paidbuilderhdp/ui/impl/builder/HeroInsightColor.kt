/*
 * Gives composables the theme's hero insight icon color, read through a composable invoke so that
 * it follows the current theme.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

internal object HeroInsightColor {
    @Composable
    operator fun invoke(): Color = Constellation.color.icon.express.insight.hero
}
