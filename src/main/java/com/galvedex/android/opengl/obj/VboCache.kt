/*
 * Owns the GL buffer objects for one Obj and draws its geometries from them. Buffer ids are
 * generated on the first bind call, not at construction. Slot 0 takes the interleaved vertex data.
 * Each geometry, in key order, gets an odd slot for its face indices and the next even slot for
 * its debug-line indices, and the debug-line slots are filled only when debug lines are first
 * drawn. Callers bind positions through bindVbi, and inside its block use BoundVbo to add texture
 * and normal attributes and to issue draws. Closing deletes the generated ids.
 */
package com.galvedex.android.opengl.obj

import android.opengl.GLES20
import com.galvedex.android.opengl.Attribute
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Zgles
import com.galvedex.android.opengl.checkGlError

/**
 * obj may be null, in which case every bind and draw call returns without touching GL.
 */
class VboCache(private var obj: Obj?) : GlResource() {
    private var vbBuffers: IntArray? = null
    /**
     * Maps a geometry name to its slot in vbBuffers, not to a GL id; it stays empty until
     * ensureBuffersLoaded runs.
     */
    private var vboBuffers: Map<String, Int> = emptyMap()
    /**
     * Starts as a lazy that yields an empty map, so drawDebugLinesElements can read it before
     * loading; ensureBuffersLoaded replaces it with the lazy that loads debug-line indices on
     * first read.
     */
    private var vboDebugLinesBuffers: Lazy<Map<String, Int>> = lazy { emptyMap() }
    private val boundVbo = BoundVbo()

    private fun setVbBuffers(value: IntArray?) {
        // Deletes the previously generated ids before replacing them, so replacing or clearing the
        // array does not leave those GL buffers allocated.
        vbBuffers?.let { GLES20.glDeleteBuffers(it.size, it, 0) }
        vbBuffers = value
    }

    /**
     * Slot 0 holds the vertex data; this is null until buffers are loaded, and again after close.
     */
    private val vbiBuffer get() = vbBuffers?.get(0)

    fun bindVbi(
        attribute: Attribute,
        block: BoundVbo.() -> Unit,
    ) {
        obj?.let { obj ->
            ensureBuffersLoaded(obj)
            val vbiBuffer = vbiBuffer
            if (vbiBuffer != null) {
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbiBuffer)
                checkGlError()
                // Position attribute: 3 floats starting at byte 0 of each vertex, with
                // vertexStride as the stride between vertices.
                GLES20.glVertexAttribPointer(
                    /*index*/ attribute.location,
                    /*size*/ 3,
                    /*type*/ GLES20.GL_FLOAT,
                    /*normalized*/ false,
                    /*stride */ obj.vertexStride,
                    /*offset */ 0,
                )

                // Runs only when the vertex buffer exists, so BoundVbo calls inside the block find
                // it already bound.
                block.invoke(boundVbo)
            }
        }
    }

    private fun ensureBuffersLoaded(obj: Obj?) {
        val buffers = vbBuffers
        // Generates buffers only while vbBuffers is null; once it is set, the slot maps already
        // point into it.
        if (buffers == null && obj != null) {
            val bufferIds = generateBuffersForObj(obj)
            val (vboBuffers, vboDebugLinesBuffers) = generateAndLoadVboBuffers(obj, bufferIds)
            setVbBuffers(bufferIds)
            this.vboBuffers = vboBuffers
            this.vboDebugLinesBuffers = vboDebugLinesBuffers
        }
    }

    override fun onClose() {
        setVbBuffers(value = null)
    }

    inner class BoundVbo {

        fun bindVbTextureCoordinates(attribute: Attribute) {
            obj?.let { obj ->
                ensureBuffersLoaded(obj)
                vbiBuffer?.let { integer ->
                    obj.textureOffset?.let { textureOffset ->
                        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, integer)
                        checkGlError()
                        // textureOffset is counted in 4-byte floats, so an offset of 3 (after x,
                        // y, z) becomes byte 12; nothing is bound if the Obj has no texture
                        // offset.
                        GLES20.glVertexAttribPointer(
                            /*index*/ attribute.location,
                            /*size*/ 2,
                            /*type*/ GLES20.GL_FLOAT,
                            /*normalized*/ false,
                            /*stride */ obj.vertexStride,
                            /*offset */ (textureOffset * 4),
                        )
                    }
                }
            }
        }

        fun bindVbNormalCoordinates(attribute: Attribute) {
            obj?.let { obj ->
                ensureBuffersLoaded(obj)
                vbiBuffer?.let { integer ->
                    obj.normalOffset?.let { normalOffset ->
                        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, integer)
                        checkGlError()
                        // Same as the texture binding but with 3 components; a normalOffset of 5
                        // gives byte 20.
                        GLES20.glVertexAttribPointer(
                            /*index*/ attribute.location,
                            /*size*/ 3,
                            /*type*/ GLES20.GL_FLOAT,
                            /*normalized*/ false,
                            /*stride */ obj.vertexStride,
                            /*offset */ (normalOffset * 4),
                        )
                    }
                }
            }
        }

        /**
         * Draws nothing until a bind call has loaded buffers, because it does not load them itself
         * and vboBuffers starts empty.
         */
        fun drawElements(
            faceCullOverride: FaceCull? = null,
            names: List<String> = emptyList(),
        ) {
            obj?.let { obj ->
                val faceCull = faceCullOverride ?: obj.faceCull
                faceCull?.let { Zgles.applyFaceCulling(it) }

                (names.ifEmpty { obj.geometries.keys }).forEach { name ->
                    val vboIndex = vboBuffers[name]?.let { vbBuffers?.getOrNull(it) }
                    if (vboIndex != null) {
                        val geometry = obj[name] ?: error("Geometry $name not found")
                        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, vboIndex)
                        checkGlError()
                        // The count is the number of indices in faceBuffer, read as unsigned
                        // shorts, so no index can exceed 65535.
                        GLES20.glDrawElements(
                            // mode
                            GLES20.GL_TRIANGLES,
                            // count
                            geometry.faceBuffer.limit(),
                            // type
                            GLES20.GL_UNSIGNED_SHORT,
                            // offset
                            0
                        )
                        checkGlError()
                    }
                }
            }
        }

        fun drawDebugLinesElements(names: List<String> = emptyList()) {
            obj?.let { obj ->
                (names.ifEmpty { obj.geometries.keys }).forEach { name ->
                    val vboIndex = vboDebugLinesBuffers.value[name]?.let { vbBuffers?.getOrNull(it) }
                    if (vboIndex != null) {
                        val geometry = obj[name] ?: error("Geometry $name not found")
                        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, vboIndex)
                        checkGlError()
                        GLES20.glDrawElements(
                            // mode
                            GLES20.GL_LINES,
                            // count
                            geometry.debugLineBuffer.limit(),
                            // type
                            GLES20.GL_UNSIGNED_SHORT,
                            // offset
                            0
                        )
                        checkGlError()
                    }
                }
            }
        }
    }

    companion object {
        private fun generateAndLoadVboBuffers(
            obj: Obj,
            vbBuffers: IntArray
        ): Pair<Map<String, Int>, Lazy<Map<String, Int>>> {
            bufferVertexData(obj.vertexBuffer, vbBuffers[0])

            // With geometries a and b, faces go to slots 1 and 3; the debug lines below take slots
            // 2 and 4.
            val vboBuffers = obj.geometries.keys
                .withIndex()
                .associate { (index, name) ->
                    // index 0 will go in VBO
                    name to (index * 2 + 1)
                }
            vboBuffers.forEach { (key, index) ->
                val geometry = obj[key] ?: error("Geometry $key not found")

                // VBI buffers begin at index 1
                bufferIndexData(geometry.faceBuffer, vbBuffers[index])
            }

            // Deferred so debug-line data is handed to bufferIndexData only when first drawn;
            // throws if a key has no geometry.
            val vboDebugLinesBuffers = lazy {
                obj.geometries.keys
                    .withIndex()
                    .associate { (index, name) ->
                        // index 0 will go in VBO
                        name to (index * 2 + 2)
                    }
                    .also { map ->
                        map.forEach { (key, index) ->
                            val geometry = obj[key]
                            val debugLineBuffer = geometry?.debugLineBuffer
                                ?: error("Debug line for geometry $key not found")

                            // VBI buffers begin at index 1
                            bufferIndexData(debugLineBuffer, vbBuffers[index])
                        }
                    }
            }
            return vboBuffers to vboDebugLinesBuffers
        }

        private fun generateBuffersForObj(obj: Obj): IntArray {
            // One vertex slot plus two per geometry: 2 geometries need 5 ids.
            val bufferIds = IntArray(obj.geometries.size * 2 + 1).also {
                // The first buffer will go in VBO, the rest go in VBI
                GLES20.glGenBuffers(it.size, it, 0)
                checkGlError()
            }
            return bufferIds
        }
    }
}
