package com.galvedex.android.constellation.lib.compose.style.brand

/**
 * Brand whose colors, sizes and typography a Constellation theme is built from.
 */
enum class ConstellationBrand {
    Legacy,
    Refresh,
    Zillow,
    Debug,
}
