// Stand-in for the panorama renderer's GL piece that draws nothing: a frame's view-projection
// matrix, kept as its projection and view (device orientation) parts and their product.
package com.galvedex.android.opengl

class VPMatrix(projection: Matrix4x4, view: Matrix4x4) {
    /** The projection times the view, worked out when first read. */
    val combined: Matrix4x4 by lazy {
        MutableMatrix4x4.identity().apply {
            set(projection)
            timesAssign(view)
        }.toImmutableMatrix()
    }

    companion object {
        val identity = VPMatrix(MutableMatrix4x4.identity(), MutableMatrix4x4.identity())
    }
}
