/*
 * Wraps a lambda as a ZGLSubRenderer that runs it each frame and closes nothing.
 */
package com.galvedex.android.opengl

fun ZGLSubRenderer(block: (ZGLSubRenderer.Context) -> Unit) =
    object : ZGLSubRenderer {
        override fun onRender(context: ZGLSubRenderer.Context) {
            block(context)
        }

        override fun close() {}
    }
