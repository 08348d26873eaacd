package com.galvedex.android.pano2pano.scene

import androidx.compose.runtime.staticCompositionLocalOf

/** The colours that tell the panoramas apart in debug drawing, shared by the viewer's screens. */
val LocalPanoramaIdToColorMap = staticCompositionLocalOf { PanoramaIdToColorMap() }
