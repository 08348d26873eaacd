package com.galvedex.android.re.ui.compose.hdp.webview

/**
 * Wrapper for the parameters necessary to position the map within the web view.
 *
 * @property latitude the latitude of the home
 * @property longitude the longitude of the home
 * @property xOffset the horizontal offset to position the home
 * @property yOffset the vertical offset to position the home
 * @property width the width of the map
 * @property height the height of the map
 */
data class MapRectangleState(
    val latitude: Double,
    val longitude: Double,
    val xOffset: Int,
    val yOffset: Int,
    val width: Int,
    val height: Int
)
