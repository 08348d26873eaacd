package com.galvedex.android.imx.gaussiansplat.rendering

import android.opengl.GLES30
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.animation.time.SystemGameClock
import com.galvedex.android.imx.gaussiansplat.jvm.MatrixRowPackedLocations
import com.galvedex.android.opengl.GlCoroutineScopes
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.LazyTexture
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

    /** When the buffer was made; each splat's row carries the milliseconds since. */
    val startTime: GameTime = SystemGameClock.currentTime

    companion object {
        /**
         * A buffer for [capacity] splats whose unsigned-integer texture is made on first use, 1024
         * splats (2048 texels) to a row; [locations] keeps the same splats' positions on the CPU.
         */
        @Suppress("UNUSED_PARAMETER")
        fun create(
            capacity: Int,
            locations: MatrixRowPackedLocations,
            glCoroutineScopes: GlCoroutineScopes,
        ): SplatTextureBuffer {
            val rows = (capacity + 1023) / 1024
            val texture = LazyTexture {
                Texture.create(2048, rows).also {
                    it.bind()
                    GLES30.glTexStorage2D(GLES30.GL_TEXTURE_2D, 1, GLES30.GL_RGBA32UI, 2048, rows)
                    GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST)
                    GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_NEAREST)
                }
            }
            return SplatTextureBufferCoroutineScoped(texture, SplatCount(), capacity, glCoroutineScopes)
        }
    }
}
