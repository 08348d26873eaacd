/*
 * Wraps a vertex attribute location and switches its GLES20 vertex array on or off. The calls need
 * a current GL context on the calling thread.
 */
package com.galvedex.android.opengl

import android.opengl.GLES20

class Attribute(val location: Int) {
    internal inline fun enable() {
        GLES20.glEnableVertexAttribArray(location)
    }

    internal inline fun disable() {
        GLES20.glDisableVertexAttribArray(location)
    }
}
