package com.galvedex.android.opengl.obj

import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.vec3

class ObjBuilder(
    private var options: ObjReader.Options,
) : ObjReader.BuilderCallback {

    private val vertexMap = LinkedHashMap<AbsoluteVertexTextureNormalIndex, Short>()

    private val verticesCombines = ArrayList<Float>()
    private val cordsPerVertex = this.options.cordsPerVertex

    private val vertexCoordinates = ArrayList<Vec3>()

    private val vertexTextures = if (this.options.textureCoordsEnabled) ArrayList<UV>() else null
    private val vertexNormals = if (this.options.normalCoordsEnabled) NormalBuilder(normalInvert = this.options.normalInvert) else null

    private inner class GeometryBuilder {
        private val faces = ArrayList<Short>()
        internal fun addSingleFace(
            first: Short,
            second: Short,
            third: Short,
        ) {
            this.faces += first
            if (options.faceInvert) {
                faces += third
                faces += second
            } else {
                faces += second
                faces += third
            }
        }

        fun finish() =
            Obj.Geometry(
                this.faces.toList(),
            )
    }
    private val defaultBuilder = GeometryBuilder()

    private val groupBuilders = options.groups.filterKeys { it != options.defaultGroupName }.map {
        it to GeometryBuilder()
    } + listOf(mapOf(options.defaultGroupName to emptySet<String>()).entries.single() to defaultBuilder)
    private var active = defaultBuilder

    override fun onName(name: String) {
        active = groupBuilders.firstOrNull {
            it.first.value.contains(name)
        }?.second ?: defaultBuilder
    }

    override fun onVertex(x: Float, y: Float, z: Float): Short = onVertex(vec3(x, y, z))

    /**
     * Callback to define the cord for the vertex as a [Vec3].
     */
    fun onVertex(vec: Vec3): Short {
        vertexCoordinates += vec
        return vertexCoordinates.size.toShort()
    }

    override fun onVertexTexture(u: Float, v: Float): Short? = vertexTextures?.let {
        vertexTextures.add(UV(u, v))
        vertexTextures.size.toShort()
    }

    override fun onVertexNormal(x: Float, y: Float, z: Float): Short? = onVertexNormal(vec3(x, y, z))
    fun onVertexNormal(vec: Vec3): Short? {
        if (options.generatedNormals) return null
        return vertexNormals?.addNormal(vec)
    }

    override fun onIndexedFace(
        idx1: VertexTextureNormalIndex,
        idx2: VertexTextureNormalIndex,
        idx3: VertexTextureNormalIndex,
        vararg fanIndexes: VertexTextureNormalIndex,
    ) {
        if (options.generatedNormals) {
            val fullIndexes = listOf(
                idx1, idx2, idx3,
                *fanIndexes,
            )

            val (absIdx1, absIdx2, absIdx3) =
                fullIndexes.map {
                    VertexTextureNormalIndex.relativeToAbsolute(it.vertexIndex, vertexCoordinates.size)
                }

            val normal = vertexCoordinates.surfaceNormal(absIdx1, absIdx2, absIdx3)
            val normalIndex =
                vertexNormals?.addNormal(normal)

            val (fullIdx1, fullIdx2, fullIdx3) =
                listOf(
                    fullIndexes[0],
                    fullIndexes[1],
                    fullIndexes[2],
                ).map {
                    it.copy(
                        normalIndex = normalIndex,
                    )
                }

            val first = fullIdx1.primeCoordinate()
            val second = fullIdx2.primeCoordinate()
            var last = fullIdx3.primeCoordinate()
            active.addSingleFace(
                first,
                second,
                last,
            )
            var lastAbsolute = absIdx3
            fullIndexes.subList(3, fullIndexes.size).forEach {
                val lastAndIt = VertexTextureNormalIndex.relativeToAbsolute(it.vertexIndex, vertexCoordinates.size)

                val normal = vertexNormals?.addNormal(vertexCoordinates.surfaceNormal(absIdx1, lastAbsolute, lastAndIt))
                val copy = it.copy(normalIndex = normal)
                val lastAndItIdx = copy.primeCoordinate()
                active.addSingleFace(
                    first,
                    last,
                    lastAndItIdx,
                )
                lastAbsolute = lastAndIt
                last = lastAndItIdx
            }
        } else {
            val first = idx1.primeCoordinate()
            val second = idx2.primeCoordinate()
            var last = idx3.primeCoordinate()
            active.addSingleFace(
                first,
                second,
                last,
            )
            fanIndexes.forEach {
                val lastAndIt = it.primeCoordinate()
                active.addSingleFace(
                    first,
                    last,
                    lastAndIt,
                )
                last = lastAndIt
            }
        }
    }

    // Returns the combined vertex index, appending the vertex attributes on first use.
    private fun VertexTextureNormalIndex.primeCoordinate(): Short {
        val idx = toAbsolute(
            vertexSize = vertexCoordinates.size,
            textureSize = vertexTextures?.size,
            normalSize = vertexNormals?.size,
        )

        return vertexMap[idx] ?: run {
            val newIndex = (verticesCombines.size / cordsPerVertex).toShort()
            verticesCombines.addXYZ(vertexCoordinates[idx.vertexIndex])
            vertexTextures?.let {
                verticesCombines.addUV(
                    idx.textureIndex?.let { vertexTextures[it] } ?: UV.zero,
                )
            }
            vertexNormals?.let {
                verticesCombines.addXYZ(
                    idx.normalIndex?.let { vertexNormals[it] } ?: Vec3.origin,
                )
            }
            vertexMap[idx] = newIndex
            newIndex
        }
    }

    override fun onIndexedFace(idx1: Short, idx2: Short, idx3: Short, vararg fanIndexes: Short) {
        super.onIndexedFace(idx1, idx2, idx3, *fanIndexes)
    }

    fun read(line: String) {
        ObjReader.readLine(line, this)
    }

    fun finish(): Obj {
        return Obj(
            verticesCombined = verticesCombines,
            cordsPerVertex = cordsPerVertex,
            texCoordsIndex = options.textureOffset,
            normalsCoordsIndex = options.normalOffset,
            geometry = groupBuilders.map {
                it.first.key to it.second.finish()
            }.toMap().entries.filter {
                it.value.faceCount > 0
            }.associate { it.key to it.value },
            faceCull = options.faceCull
        )
    }

    companion object {
        fun build(
            options: ObjReader.Options,
            block: ObjReader.BuilderCallback.() -> Unit,
        ): Obj = ObjBuilder(options)
            .apply(block)
            .finish()
    }

}
