package com.galvedex.android.opengl.obj

import com.galvedex.android.opengl.toFloatBuffer
import com.galvedex.android.opengl.toShortBuffer
import java.nio.FloatBuffer
import java.nio.ShortBuffer

/**
 * A parsed OBJ model ready for vertex buffers: interleaved vertex data ([cordsPerVertex] floats per
 * vertex: position, then the texture pair at [textureOffset] and the normal at [normalOffset] when
 * read) and its named geometries, each a list of triangles indexing those vertices.
 */
class Obj(
    verticesCombined: List<Float>,
    val cordsPerVertex: Int,
    texCoordsIndex: Int?,
    normalsCoordsIndex: Int?,
    geometry: Map<String, Geometry>,
    val faceCull: FaceCull?,
) {
    val textureOffset: Int? = texCoordsIndex
    val normalOffset: Int? = normalsCoordsIndex
    val geometries: Map<String, Geometry> = geometry

    /** Bytes from one vertex to the next. */
    val vertexStride: Int = cordsPerVertex * Float.SIZE_BYTES

    val vertexBuffer: FloatBuffer = verticesCombined.toFloatArray().toFloatBuffer()

    operator fun get(name: String): Geometry? = geometries[name]

    /** Triangles as vertex indexes, three per face. */
    class Geometry(faces: List<Short>) {
        val faceCount: Int = faces.size / 3

        val faceBuffer: ShortBuffer = faces.toShortArray().toShortBuffer()

        /** Each triangle's three edges as line index pairs. */
        val debugLineBuffer: ShortBuffer by lazy {
            val lines = ShortArray(faceCount * 6)
            for (face in 0 until faceCount) {
                val a = faces[face * 3]
                val b = faces[face * 3 + 1]
                val c = faces[face * 3 + 2]
                val at = face * 6
                lines[at] = a; lines[at + 1] = b
                lines[at + 2] = b; lines[at + 3] = c
                lines[at + 4] = c; lines[at + 5] = a
            }
            lines.toShortBuffer()
        }
    }
}
