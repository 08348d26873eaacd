// Stand-in for the splat renderer's piece that reads splat files (the renderer is not rebuilt): a
// splat file holds 32 bytes per splat, 1024 splats to a texture row.
package com.galvedex.android.imx.gaussiansplat

object SplatFile {
    const val BYTES_PER_SPLAT = 32

    /** How many whole splats [size] bytes hold. */
    fun splatCountForSize(size: Int): Int = size / BYTES_PER_SPLAT
}
