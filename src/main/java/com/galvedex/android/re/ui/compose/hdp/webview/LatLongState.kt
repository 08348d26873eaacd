package com.galvedex.android.re.ui.compose.hdp.webview

/**
 * The home's position, used to place the native map under a web module
 */
data class LatLongState(
    val latitude: Double,
    val longitude: Double,
)
