/*
 * Maps a rendered object color back to its panorama, or null.
 */
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.PanoramaId

interface ScenePanoramaColorDecoder {
    fun decodePixelColor(color: ObjectColor): PanoramaId?
}
