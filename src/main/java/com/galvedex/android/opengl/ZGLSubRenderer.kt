/*
 * Defines a pluggable render step that hears about resizes and draws each frame with the matrices
 * passed in a Context.
 */
package com.galvedex.android.opengl

interface ZGLSubRenderer: AutoCloseable {
    companion object {
        val NoOp: ZGLSubRenderer = ZGLSubRenderer {}
    }

    /**
     * When resizing, call this.
     */
    fun onSurfaceChanged(width: Int, height: Int) {}

    fun onRender(context: Context)

    interface Context {
        val projectionMatrix: Matrix4x4
        val mvMatrix: Matrix4x4
    }
}
