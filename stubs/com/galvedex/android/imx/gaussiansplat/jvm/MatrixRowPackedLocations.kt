// Stand-in for the splat renderer's piece that keeps splat positions on the CPU (the renderer is
// not rebuilt): up to [capacity] positions, each stored as a row x, y, z, 1, in the order put.
package com.galvedex.android.imx.gaussiansplat.jvm

import com.galvedex.android.opengl.Vec3

class MatrixRowPackedLocations(val capacity: Int) {
    private val rows = FloatArray(capacity * 4)

    /** How many positions are stored. */
    @Volatile
    var size: Int = 0
        private set

    @Synchronized
    fun putVec3FloatAsVec4Row(vec: Vec3) {
        val at = size * 4
        rows[at] = vec.x
        rows[at + 1] = vec.y
        rows[at + 2] = vec.z
        rows[at + 3] = 1f
        size++
    }
}
