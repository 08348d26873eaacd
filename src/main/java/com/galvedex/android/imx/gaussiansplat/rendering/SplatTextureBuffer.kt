package com.galvedex.android.imx.gaussiansplat.rendering

import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Texture
import java.nio.ByteBuffer

/**
 * The GL texture that holds a splat file's rows (up to [capacity] splats): rows are pushed in
 * order as the file arrives, [count] splats are in it so far, and [onTextureChange] runs after
 * each upload so the view draws again.
 */
abstract class SplatTextureBuffer(val capacity: Int) : GlResource() {
    var onTextureChange: () -> Unit = {}

    abstract val count: Int

    /** The texture, once it holds at least [renderCount] splats. */
    abstract fun getTexture(renderCount: Int): Texture

    abstract suspend fun pushRows(startRowN: Int, outputByteBuffer: ByteBuffer, count: Int, rows: Int)
}
