/*
 * Helpers for interleaved vertex data: face normals from three positions, per-vertex float counts
 * and offsets derived from nullable Options, and list appenders.
 */
package com.galvedex.android.opengl.obj

import com.galvedex.android.opengl.Vec3

/**
 * Provide a position for all three vertices of a triangle and get its face surface normal.
 *
 * Be sure to correctly order the vertex positions so that the normal points in the correct direction (and thus the correct side is "lit").
 */
internal fun List<Vec3>.surfaceNormal(index1: Int, index2: Int, index3: Int): Vec3 {
    val v1 = this[index1]
    val v2 = this[index2]
    val v3 = this[index3]

    // The cross product of (v1 - v2) and (v2 - v3) follows the winding order, so swapping two
    // indices flips the normal.
    val u = v1 - v2
    val v = v2 - v3

    return u.crossProduct(v).normalize()
}

/**
 * Get the number of values specified in the option set for each vertex.
 * Position is always counted.
 * [Options.textureCoordsEnabled] adds two.
 * [Options.normalCoordsEnabled] adds three.
 */
internal val ObjReader.Options?.cordsPerVertex
    get() : Int {
        // With textures and normals both enabled this gives 3 + 2 + 3 = 8 floats per vertex, and
        // null options give 3.
        var value = 3 // Position is always enabled.
        if (this?.textureCoordsEnabled == true) value += 2
        if (this?.normalCoordsEnabled == true) value += 3

        return value
    }

internal val ObjReader.Options?.textureOffset
    get(): Int? {
        if (this == null) return null
        if (!textureCoordsEnabled) return null

        return 3 // the 4th value.
    }

internal val ObjReader.Options?.normalOffset
    get(): Int? {
        if (this == null) return null
        if (!normalCoordsEnabled) return null

        // Normals follow the UV pair when it is present, so they start at float 5 of 8; otherwise
        // they come right after the position, at 3.
        return if (textureCoordsEnabled) 5 else 3
    }

internal fun MutableList<Float>.addXYZ(element: Vec3) {
    add(element.x)
    add(element.y)
    add(element.z)
}


internal fun MutableList<Float>.addUV(element: UV) {
    add(element.u)
    add(element.v)
}

val Int.vertexIndex get() = VertexTextureNormalIndex(toShort())
