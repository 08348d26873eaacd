package com.galvedex.android.opengl.obj

/** A model's vertex buffers, created on first use (on the GL thread) and closed only if created. */
typealias LazyVboCache = Lazy<VboCache>

fun Obj.toLazyVboCache(): LazyVboCache = lazy { VboCache(this) }

/**
 * Models generated in code rather than read from OBJ files: one geometry each, triangles wound
 * counter-clockwise as seen from outside.
 */
object ObjGen {
    private const val DEFAULT_GEOMETRY = ""

    /**
     * A rectangle covering clip space (x and y from -1 to 1, z 0) with texture coordinates whose
     * (0, 0) is the corner [uvOrigin] names.
     */
    fun screenSizeTexturedRectangle(uvOrigin: UvOrigin = UvOrigin.LeftBottom): Obj {
        val (bottomV, topV) = when (uvOrigin) {
            UvOrigin.LeftBottom -> 0f to 1f
            UvOrigin.LeftTop -> 1f to 0f
        }
        val vertices = listOf(
            -1f, -1f, 0f, 0f, bottomV,
            1f, -1f, 0f, 1f, bottomV,
            1f, 1f, 0f, 1f, topV,
            -1f, 1f, 0f, 0f, topV,
        )
        return Obj(
            verticesCombined = vertices,
            cordsPerVertex = 5,
            texCoordsIndex = 3,
            normalsCoordsIndex = null,
            geometry = mapOf(DEFAULT_GEOMETRY to Obj.Geometry(listOf<Short>(0, 1, 2, 0, 2, 3))),
            faceCull = null,
        )
    }

    /** A cube centred on the origin with edges [size] long; [faceCull] is the faces GL drops. */
    fun cube(size: Float = 1f, faceCull: FaceCull? = null): Obj {
        val h = size / 2f
        val vertices = listOf(
            -h, -h, -h, // 0
            h, -h, -h, // 1
            h, h, -h, // 2
            -h, h, -h, // 3
            -h, -h, h, // 4
            h, -h, h, // 5
            h, h, h, // 6
            -h, h, h, // 7
        )
        val faces = listOf<Short>(
            4, 5, 6, 4, 6, 7, // +z
            1, 0, 3, 1, 3, 2, // -z
            5, 1, 2, 5, 2, 6, // +x
            0, 4, 7, 0, 7, 3, // -x
            7, 6, 2, 7, 2, 3, // +y
            0, 1, 5, 0, 5, 4, // -y
        )
        return Obj(
            verticesCombined = vertices,
            cordsPerVertex = 3,
            texCoordsIndex = null,
            normalsCoordsIndex = null,
            geometry = mapOf(DEFAULT_GEOMETRY to Obj.Geometry(faces)),
            faceCull = faceCull,
        )
    }
}
