package com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier2

import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier1.RefreshColor

/**
 * Picks the light or the dark palette entry of a pair for one mode.
 */
internal class RefreshColorFactory(private val isDarkMode: Boolean) {
    fun color(light: RefreshColor, dark: RefreshColor): Color = if (isDarkMode) dark.color else light.color
}
