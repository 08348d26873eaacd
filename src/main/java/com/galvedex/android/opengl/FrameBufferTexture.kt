/*
 * Sets up an offscreen render target: one framebuffer object with an RGBA color texture and a
 * 16-bit depth renderbuffer, both sized width × height. The constructor generates and configures
 * everything while the framebuffer is bound, then unbinds it. bind rebinds it, reattaches both
 * buffers, checks that it is complete, sets the viewport to the texture size, runs the caller's
 * drawing and unbinds again. onClose frees the texture, framebuffer and renderbuffer. Every GLES20
 * call here needs a current GL context on the calling thread.
 */
package com.galvedex.android.opengl

import android.opengl.GLES20
import java.nio.IntBuffer

class FrameBufferTexture(
    private val width: Int,
    private val height: Int,
) : GlResource() {
    val texture = Texture.create(width, height)
    private val frameBuffers: IntArray = IntArray(1)
    private val renderBuffer: IntArray = IntArray(1)

    init {
        GLES20.glGenFramebuffers(frameBuffers.size, frameBuffers, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fb)
        GLES20.glGenRenderbuffers(renderBuffer.size, renderBuffer, 0)
        // Makes unit 0 active and binds the texture, so the filter settings and storage allocation
        // below apply to it.
        texture.bindTo(0)
        checkGlError()
        // Explicit non-mipmap filters are needed because only level 0 is allocated; the default
        // minification filter uses mipmaps and would leave the texture incomplete.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST)
        checkGlError()
        // A null pixel pointer allocates width × height RGBA storage without uploading anything;
        // contents stay undefined until something is rendered into them.
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D,
            0,
            GLES20.GL_RGBA,
            width,
            height,
            0,
            GLES20.GL_RGBA,
            GLES20.GL_UNSIGNED_BYTE,
            null
        )
        checkGlError()
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER,
            GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D,
            texture.handle,
            0)
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, render)
        // Depth storage must match the color size for the framebuffer to be complete.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height)
        checkGlError()
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, render)
        checkGlError()


        // Restores the default framebuffer so later drawing is not redirected into this target.
        unbind()
    }

    private val render get() = renderBuffer[0]
    private val fb get() = frameBuffers[0]

    private val sampleArray = IntArray(1)
    private val sampleBuffer: IntBuffer = IntBuffer.wrap(sampleArray)

    /**
     * Throws IllegalStateException with the numeric status if the framebuffer is incomplete. The
     * viewport stays at width × height after returning, so the caller must reset it for the
     * screen.
     */
    fun bind(renderBlock: () -> Unit) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fb)
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER,
            GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D,
            texture.handle,
            0
        )
        GLES20.glFramebufferRenderbuffer(
            GLES20.GL_FRAMEBUFFER,
            GLES20.GL_DEPTH_ATTACHMENT,
            GLES20.GL_RENDERBUFFER,
            render
        )

        val status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
        check(status == GLES20.GL_FRAMEBUFFER_COMPLETE) {
            "Incomplete $status"
        }

        GLES20.glViewport(0, 0, width, height)

        renderBlock()

        // Reports GL errors raised by the caller's drawing before unbinding.
        checkGlError()

        unbind()
    }

    /** The colour, as an ARGB colour int, of the pixel at [x], [y] from the top left. */
    fun samplePoint(x: Int, y: Int): Int {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fb)
        sampleBuffer.rewind()
        GLES20.glReadPixels(x, height - 1 - y, 1, 1, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, sampleBuffer)
        unbind()
        // GL gives the bytes R, G, B, A, which a little-endian int holds as ABGR.
        val abgr = sampleArray[0]
        return (abgr and 0xFF00FF00.toInt()) or ((abgr and 0xFF) shl 16) or ((abgr shr 16) and 0xFF)
    }

    private fun unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    override fun onClose() {
        texture.close()
        GLES20.glDeleteFramebuffers(frameBuffers.size, frameBuffers, 0)
        GLES20.glDeleteRenderbuffers(renderBuffer.size, renderBuffer, 0)
    }
}
