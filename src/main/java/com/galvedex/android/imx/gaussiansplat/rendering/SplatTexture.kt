/*
 * Declares a splat texture that appends rows from byte buffers, by default as a non-final read of
 * the buffer's whole limit, and builds render orders with a default depth precision of 65536.
 */
package com.galvedex.android.imx.gaussiansplat.rendering

import com.galvedex.android.imx.gaussiansplat.sorting.RenderOrder
import java.nio.ByteBuffer
import kotlin.ranges.ClosedFloatingPointRange

interface SplatTexture: AutoCloseable {

    val textureBuffer: SplatTextureBuffer

    suspend fun appendSplatRows(
        startRowN: Int,
        splatData: ByteBuffer,
        lastRead: Boolean = false,
        limit: Int = splatData.limit()
    )

    fun createRenderOrder(
        zRange: ClosedFloatingPointRange<Float>,
        depthPrecision: Int = 65536,
        countCallback: (Int) -> Unit
    ): RenderOrder

}
