// Stand-in for the splat renderer's GL piece that draws nothing: the JVM depth order of the splats
// (the sort is not rebuilt); its order holds every splat put so far, in file order.
package com.galvedex.android.imx.gaussiansplat.jvm

import com.galvedex.android.imx.gaussiansplat.sorting.RenderOrder

@Suppress("UNUSED_PARAMETER")
internal class RenderOrderJvm(
    private val locations: MatrixRowPackedLocations,
    capacity: Int,
    zRange: ClosedFloatingPointRange<Float>,
    depthPrecision: Int,
    countCallback: (Int) -> Unit,
) : RenderOrder {
    override fun bufferIndices(): Int = locations.size

    override fun close() {
    }
}
