package com.galvedex.android.opengl.obj

/** Which vertex attributes an OBJ read keeps; positions are always kept. */
enum class ReadMode {
    Vertex,
    VertexTexture,
    VertexNormal,
    ;

    companion object {
        val positionOnly: Set<ReadMode> = setOf(Vertex)
    }
}
