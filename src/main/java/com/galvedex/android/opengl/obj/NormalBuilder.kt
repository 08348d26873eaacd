/*
 * Collects normals, negated when normalInvert is set, and returns one-based indices.
 */
package com.galvedex.android.opengl.obj

import com.galvedex.android.opengl.Vec3

internal class NormalBuilder(private val normalInvert: Boolean) {
    private val normals = mutableListOf<Vec3>()

    fun addNormal(vec: Vec3): Short {
        normals += if (normalInvert) vec.unaryMinus() else vec
        // Returns the size after adding, so the first normal gets 1, while get expects a
        // zero-based index.
        return normals.size.toShort()
    }

    operator fun get(index: Int): Vec3 {
        return normals[index]
    }

    val size: Int get() = normals.size
}
