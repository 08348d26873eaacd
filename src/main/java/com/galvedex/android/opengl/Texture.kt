/*
 * Holds one GL texture name and its size. create only generates a name and leaves binding,
 * parameters and storage to the caller. lazyLoad defers uploading a bitmap until the returned
 * LazyTexture runs its block. Closing deletes the name. Like all GLES20 work, these calls need a
 * current context.
 */
package com.galvedex.android.opengl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.Size

class Texture private constructor(
    private val textures: IntArray,
    private val size: Size
) : GlResource() {
    val width get() = size.width
    val height get() = size.height
    private val aspect = width / height.toFloat()

    private var isClosed = false
    val handle get() = textures[0]

    fun bindTo(i: Int) {
        // Unit constants are consecutive, so adding i selects texture unit i.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i)
        bind()
    }

    fun bind() = GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, handle)

    override fun onClose() {
        isClosed = true
        GLES20.glDeleteTextures(textures.size, textures, 0)

        log.verbose("Closed Texture")
    }

    private val log = GLLog.withTag(
        Texture::class.java.simpleName,
        tag = "GL:"
    )

    companion object {
        fun lazyLoad(bitmap: Bitmap): LazyTexture {
            return LazyTexture {
                // Hands the bitmap straight to the upload callback.
                load { block -> block(bitmap) }
            }
        }

        private fun load(
            bitmapFactory: ((Bitmap) -> Unit) -> Unit
        ): Texture {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
            // Linear filtering without mipmaps keeps a single-level texture complete.
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR
            )
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR
            )
            // Stays 0 × 0 if the factory never invokes the callback.
            var size = Size(0, 0)
            bitmapFactory.invoke {
                size = Size(it.width, it.height)
                // Uploads level 0, taking format and type from the bitmap.
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, it, 0)
            }

            return Texture(textures, size)
        }

        fun create(width: Int, height: Int): Texture {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            return Texture(textures, Size(width, height))
        }
    }
}
