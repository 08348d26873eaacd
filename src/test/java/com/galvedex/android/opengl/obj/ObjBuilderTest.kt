/*
 * Checks ObjBuilder, which receives parser callbacks for vertices, texture coordinates, names and
 * faces and builds vertex and index buffers from them. Faces use 1-based or negative indexes, and
 * polygons are split into triangles. A name listed in the options' groups map sends the faces
 * after it to that group's geometry. Faces before any such name go to the "" group.
 */
package com.galvedex.android.opengl.obj

import org.junit.Assert.assertEquals
import org.junit.Test

class ObjBuilderTest {

    /**
     * Reads the face buffer by absolute index up to its limit, so the buffer's position is left
     * alone.
     */
    private fun Obj.Geometry.indexes(): List<Short> =
        faceBuffer.let { buffer -> (0 until buffer.limit()).map { buffer.get(it) } }

    @Test
    fun `a quad is fanned into two triangles sharing its corners, and named groups get their own geometry`() {
        val obj = ObjBuilder.build(
            ObjReader.Options(groups = mapOf("floor" to setOf("floorMesh"))),
        ) {
            onVertex(0f, 0f, 0f)
            onVertex(1f, 0f, 0f)
            onVertex(1f, 1f, 0f)
            onVertex(0f, 1f, 0f)
            // The 1-based quad 1 to 4 becomes indexes 0 to 3 and is fanned from the first corner
            // into (0, 1, 2) and (0, 2, 3).
            onIndexedFace(1, 2, 3, 4)
            onName("floorMesh")
            // Negative indexes count back from the last vertex read.
            onIndexedFace(-4, -3, -2)
        }

        // Only positions are read, so each vertex has three floats.
        assertEquals(3, obj.cordsPerVertex)
        // Four distinct corners, each stored once.
        assertEquals(12, obj.vertexBuffer.limit())
        // The quad came before onName, so it lands in the "" group.
        assertEquals(listOf<Short>(0, 1, 2, 0, 2, 3), obj[""]!!.indexes())
        assertEquals(2, obj[""]!!.faceCount)
        assertEquals(listOf<Short>(0, 1, 2), obj["floor"]!!.indexes())
        // Each triangle's three edges become line pairs.
        assertEquals(6, obj["floor"]!!.debugLineBuffer.limit())
    }

    @Test
    fun `texture coordinates are interleaved after the position, zero where a corner has none`() {
        // Reading texture coordinates too gives each vertex three position floats followed by two
        // texture floats.
        val obj = ObjBuilder.build(ObjReader.Options(readMode = setOf(ReadMode.Vertex, ReadMode.VertexTexture))) {
            onVertex(0f, 0f, 0f)
            onVertex(2f, 0f, 0f)
            onVertex(0f, 2f, 0f)
            onVertexTexture(0.5f, 0.25f)
            // Corners 1 and 3 use texture coordinate 1; corner 2 has none.
            onIndexedFace(
                VertexTextureNormalIndex(1, 1),
                VertexTextureNormalIndex(2),
                VertexTextureNormalIndex(3, 1),
            )
        }

        assertEquals(5, obj.cordsPerVertex)
        // Texture floats start right after the three position floats.
        assertEquals(3, obj.textureOffset)
        val data = obj.vertexBuffer.let { b -> (0 until b.limit()).map { b.get(it) } }
        // The second vertex reads 2, 0, 0 followed by zeros in its texture slots, because it had
        // no texture coordinate.
        assertEquals(listOf(0f, 0f, 0f, 0.5f, 0.25f, 2f, 0f, 0f, 0f, 0f, 0f, 2f, 0f, 0.5f, 0.25f), data)
    }
}
