package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.PanoramaId

class PanoramaIdToColorMap {
    private val mutableMap = mutableMapOf<PanoramaId, Int>()

    /**
     * Each new id gets colorOf of the current map size, so the first id gets colorOf(0).
     */
    operator fun get(panoramaId: PanoramaId): Int = mutableMap.computeIfAbsent(panoramaId) {
        colorOf(mutableMap.size)
    }
    companion object {
        // Sets the alpha channel of the color to opaque
        fun colorOf(index: Int) = (index + 1).toColor() + 0xFF000000.toInt()
    }
}
