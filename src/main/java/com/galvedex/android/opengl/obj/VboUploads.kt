/*
 * Copies vertex and index buffers into GL buffer objects for static drawing, and so needs a
 * current GL context on the calling thread. Both functions keep the same order: rewind, bind the
 * given id, upload, then bind 0 so later buffer calls leave this buffer alone.
 */
package com.galvedex.android.opengl.obj

import android.opengl.GLES20
import com.galvedex.android.opengl.checkGlError
import java.nio.FloatBuffer
import java.nio.ShortBuffer

/** Uploads interleaved vertex data into the array buffer [bufferId]. */
internal fun bufferVertexData(data: FloatBuffer, bufferId: Int) {
    data.position(0)
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferId)
    checkGlError()
    // The byte count is elements times element size, so the clip-space rectangle's 20 floats
    // upload as 80 bytes.
    GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, data.limit() * Float.SIZE_BYTES, data, GLES20.GL_STATIC_DRAW)
    checkGlError()
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
}

/** Uploads vertex indexes into the element array buffer [bufferId]. */
internal fun bufferIndexData(data: ShortBuffer, bufferId: Int) {
    data.position(0)
    GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, bufferId)
    checkGlError()
    GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, data.limit() * Short.SIZE_BYTES, data, GLES20.GL_STATIC_DRAW)
    checkGlError()
    GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0)
}
