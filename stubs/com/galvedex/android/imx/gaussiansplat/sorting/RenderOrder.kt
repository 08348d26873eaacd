// Stand-in for the splat renderer's depth ordering (the sort of the splats by distance to the
// camera is not rebuilt): the type a splat texture hands the renderer, and how many splats its
// last order holds.
package com.galvedex.android.imx.gaussiansplat.sorting

interface RenderOrder : AutoCloseable {
    fun bufferIndices(): Int
}
