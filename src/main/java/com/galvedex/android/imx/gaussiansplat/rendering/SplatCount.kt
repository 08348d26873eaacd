package com.galvedex.android.imx.gaussiansplat.rendering

/**
 * How many splats a texture holds so far: the uploads add to it, the renderer reads it.
 */
class SplatCount {
    @Volatile
    var count: Int = 0
        private set

    @Synchronized
    fun incrementCount(by: Int) {
        count += by
    }
}
