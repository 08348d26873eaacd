package com.galvedex.android.pano2pano.debug

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The panorama viewer's debug drawing: the on-screen options menu, each panorama's own colour on
 * the map, the scene's hit zones and panorama locations, and destinations of class C.
 */
data class PanoramaDebugOptions(
    val onScreenOptions: Boolean,
    val debugPanoramaColorsOnMap: Boolean,
    val debugHitZones: Boolean,
    val debugPanoLocations: Boolean,
    val allowClassC: Boolean,
) {
    companion object {
        val allOff = PanoramaDebugOptions(
            onScreenOptions = false,
            debugPanoramaColorsOnMap = false,
            debugHitZones = false,
            debugPanoLocations = false,
            allowClassC = false,
        )
    }
}

/** The debug options the panorama screens draw with. */
val LocalPanoramaDebugOptions = staticCompositionLocalOf { PanoramaDebugOptions.allOff }

/** Where the on-screen options menu changes the debug options; null where it may not. */
val LocalPanoramaDebugOptionsPreferences = staticCompositionLocalOf<PanoramaDebugOptionsPreferences?> { null }
