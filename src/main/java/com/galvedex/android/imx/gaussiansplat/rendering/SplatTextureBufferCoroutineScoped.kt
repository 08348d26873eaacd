/*
 * Uploads splat rows into a lazily created integer texture and tracks how many rows and splats it
 * holds. pushRows switches to the GL scope's context, checks that rows arrive in sequence and fit
 * in the texture, writes them with glTexSubImage2D and advances nextTextureRow. Only after that
 * does it raise the splat count and fire onTextureChange. getTexture rejects any render count
 * larger than the rows written so far can hold.
 */
package com.galvedex.android.imx.gaussiansplat.rendering

import android.opengl.GLES20.GL_TEXTURE_2D
import android.opengl.GLES20.GL_UNSIGNED_INT
import android.opengl.GLES20.glTexSubImage2D
import android.opengl.GLES30.GL_RGBA_INTEGER
import com.galvedex.android.opengl.GlCoroutineScopes
import com.galvedex.android.opengl.LazyTexture
import com.galvedex.android.opengl.Texture
import com.galvedex.android.opengl.checkGlError
import com.galvedex.android.opengl.closeIfInitialized
import java.nio.ByteBuffer
import kotlin.math.min
import kotlinx.coroutines.withContext

internal class SplatTextureBufferCoroutineScoped(
    private val texture: LazyTexture,
    private val locationData: SplatCount,
    capacity: Int,
    private val glCoroutineScopes: GlCoroutineScopes
) : SplatTextureBuffer(capacity) {
    /**
     * Index of the next texture row to fill; it advances only after a successful upload.
     */
    private var nextTextureRow = 0

    // Each texture row holds 1024 splats
    private fun ensureTextureContainsAtLeastThisManySplats(renderCount: Int) {
        // For example, after 2 rows have been pushed, up to 2048 splats may render, while 2049
        // throws.
        if (renderCount > nextTextureRow * 1024) {
            throw IllegalArgumentException("Trying to render $renderCount splats, but texture contains at most ${nextTextureRow * 1024}")
        }
    }

    override fun getTexture(renderCount: Int): Texture {
        ensureTextureContainsAtLeastThisManySplats(renderCount)
        return texture.value
    }

    override val count: Int
        get() = locationData.count

    override fun onClose() {
        // Closes the texture only if it was created, so closing before any upload never creates
        // one.
        texture.closeIfInitialized()
    }

    override suspend fun pushRows(
        startRowN: Int,
        outputByteBuffer: ByteBuffer,
        count: Int,
        rows: Int
    ) {
        // GL calls run inside this context; the count update and callback run after the block
        // returns.
        withContext(glCoroutineScopes.eventual.coroutineContext) {
            val inOrder = nextTextureRow == startRowN
            if (!inOrder) {
                throw IllegalArgumentException("Out of order: Expected row $startRowN, but inserting at $nextTextureRow")
            }
            val texture = texture.value
            texture.bind()
            checkGlError()
            outputByteBuffer.position(0)
            // Checked before the upload so that nothing is written past the texture height. Each
            // splat takes two texels: 300 splats upload a width of 600, while 2500 splats over 3
            // rows upload the full 2048.
            require(nextTextureRow + rows <= texture.height) { "Used up all the rows in the texture" }
            // Two texels per splat, at most 2048 texels per row
            glTexSubImage2D(
                GL_TEXTURE_2D,
                /*level*/ 0,
                /*xoffset*/ 0,
                /*yoffset*/ nextTextureRow,
                /*width*/ min(2048, 2 * count),
                /*height*/ rows,
                /*format*/ GL_RGBA_INTEGER,
                /*type*/ GL_UNSIGNED_INT,
                /*data*/ outputByteBuffer,
            )
            checkGlError()
            nextTextureRow += rows
        }
        // Raised only after the upload block completes, so getCount never reports splats that are
        // not yet in the texture.
        locationData.incrementCount(count)
        // Listeners are notified only after both the row position and the splat count have been
        // updated.
        onTextureChange.invoke()
    }
}
