package com.galvedex.android.compose.common

/**
 * Brand a [ConstellationThemedSurface] asks for; mapped onto the Constellation brand it themes with.
 */
enum class ConstellationThemeBrand {
    Legacy,
    Zillow,
}
