/*
 * A u, v texture coordinate compared by value, with a shared (0, 0) constant.
 */
package com.galvedex.android.opengl.obj

/** A texture coordinate. */
data class UV(val u: Float, val v: Float) {
    companion object {
        val zero = UV(0f, 0f)
    }
}
