package com.galvedex.android.opengl.obj

/**
 * One corner of an OBJ face: indexes into the vertex, texture and normal lists as written in the
 * file (1-based, or negative to count back from the last element read so far).
 */
data class VertexTextureNormalIndex(
    val vertexIndex: Short,
    val textureIndex: Short? = null,
    val normalIndex: Short? = null,
) {
    /** The same corner with 0-based indexes into lists of the given sizes. */
    fun toAbsolute(
        vertexSize: Int,
        textureSize: Int?,
        normalSize: Int?,
    ): AbsoluteVertexTextureNormalIndex = AbsoluteVertexTextureNormalIndex(
        vertexIndex = relativeToAbsolute(vertexIndex, vertexSize),
        textureIndex = textureIndex?.let { index -> textureSize?.let { relativeToAbsolute(index, it) } },
        normalIndex = normalIndex?.let { index -> normalSize?.let { relativeToAbsolute(index, it) } },
    )

    companion object {
        /** 1 gives 0; -1 gives size - 1, the last element. */
        fun relativeToAbsolute(index: Short, size: Int): Int =
            if (index < 0) size + index else index - 1
    }
}

/** A face corner with 0-based indexes into the vertex, texture and normal lists. */
data class AbsoluteVertexTextureNormalIndex(
    val vertexIndex: Int,
    val textureIndex: Int?,
    val normalIndex: Int?,
)
