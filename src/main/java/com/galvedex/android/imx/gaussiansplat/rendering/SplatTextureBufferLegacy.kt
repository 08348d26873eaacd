/*
 * Writes packed splat rows into an integer RGBA texture, but defers each write until the texture
 * is requested. pushRows only queues a closure. getTexture runs the queued closures in order
 * against the texture, then checks that the requested render count fits in the rows written so
 * far. One lock on the queue guards both the queue and the row counter, and rows must arrive in
 * contiguous, increasing order.
 */
package com.galvedex.android.imx.gaussiansplat.rendering

import android.opengl.GLES20
import android.opengl.GLES30
import com.galvedex.android.opengl.LazyTexture
import com.galvedex.android.opengl.Texture
import com.galvedex.android.opengl.checkGlError
import java.nio.ByteBuffer

/**
 * Splat buffer designed to match the legacy method of storing splat parameters
 */
internal class SplatTextureBufferLegacy(
  private val texture: LazyTexture,
  private val locationData: SplatCount,
  capacity: Int,
) : SplatTextureBuffer(capacity) {
  private val delayedGlTextureOperations = mutableListOf<(Texture) -> Unit>()

  override fun getTexture(renderCount: Int): Texture {
    val texture = this.texture.value

    synchronized(delayedGlTextureOperations) {
      if (delayedGlTextureOperations.isNotEmpty()) {
        try {
          delayedGlTextureOperations.forEach { run -> run(texture) }
        } finally {
          // The queue is cleared in finally, so if one closure throws, the closures after it are
          // dropped rather than retried on the next call.
          delayedGlTextureOperations.clear()
        }
      }

      ensureTextureContainsAtLeastThisManySplats(renderCount)
    }
    return texture
  }

  private fun ensureTextureContainsAtLeastThisManySplats(renderCount: Int) =
    synchronized(delayedGlTextureOperations) {
      // Each texture row holds 1024 splats
      val splatCount = nextTextureRow * 1024

      // Only whole rows are counted, so with 2 rows written up to 2048 splats may be rendered.
      require(renderCount <= splatCount) {
        "Trying to render $renderCount splats, but texture contains at most $splatCount"
      }
    }

  private fun runAgainstTextureOnGlThread(thisRun: (Texture) -> Unit) =
    synchronized(delayedGlTextureOperations) {
      delayedGlTextureOperations += thisRun
    }

  /** Number of rows written so far */
  private var nextTextureRow = 0

  override val count: Int
    get() = locationData.count

  override fun onClose() {
    texture.close()
  }

  override suspend fun pushRows(
    startRowN: Int,
    outputByteBuffer: ByteBuffer,
    count: Int,
    rows: Int,
  ) {
    runAgainstTextureOnGlThread {
      require(nextTextureRow == startRowN) {
        "Out of order: Expected row $startRowN, but inserting at $nextTextureRow"
      }

      it.bind()
      outputByteBuffer.position(0)

      require(nextTextureRow + rows <= it.height) { "Used up all the rows in the texture" }

      // Each splat takes two texels, so a row is at most 2048 texels wide; a push of 300 splats
      // uploads a 600-texel-wide region.
      GLES20.glTexSubImage2D(
        GLES20.GL_TEXTURE_2D,
        0,
        0,
        nextTextureRow,
        (count * 2).coerceAtMost(2048),
        rows,
        GLES30.GL_RGBA_INTEGER,
        GLES20.GL_UNSIGNED_INT,
        outputByteBuffer,
      )
      checkGlError()

      nextTextureRow += rows

      locationData.incrementCount(count)
      onTextureChange()
    }
  }
}
