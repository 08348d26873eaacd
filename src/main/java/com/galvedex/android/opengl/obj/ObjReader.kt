package com.galvedex.android.opengl.obj

import java.io.Reader

class ObjReader {
    class Options(
        private val readMode: Set<ReadMode> = ReadMode.positionOnly,
        val faceCull: FaceCull? = null,
        val groups: Map<String, Set<String>> = emptyMap(),
        val defaultGroupName: String = "",
        val faceInvert: Boolean = false,
        val normalInvert: Boolean = false,
        private val normalSource: NormalSource = NormalSource.File,
    ) {
        val textureCoordsEnabled: Boolean = ReadMode.VertexTexture in readMode
        val generatedNormals: Boolean = normalSource == NormalSource.GeneratedFromSurfaces
        val normalCoordsEnabled: Boolean = ReadMode.VertexNormal in readMode
    }

    interface BuilderCallback {
        fun onName(name: String)
        fun onVertex(x: Float, y: Float, z: Float): Short
        fun onVertexTexture(u: Float, v: Float): Short?
        fun onVertexNormal(x: Float, y: Float, z: Float): Short?
        fun onIndexedFace(
            idx1: VertexTextureNormalIndex,
            idx2: VertexTextureNormalIndex,
            idx3: VertexTextureNormalIndex,
            vararg fanIndexes: VertexTextureNormalIndex,
        )

        fun onIndexedFace(
            idx1: Short,
            idx2: Short,
            idx3: Short,
            vararg fanIndexes: Short,
        ) {
            val vtni1 = VertexTextureNormalIndex(idx1)
            val vtni2 = VertexTextureNormalIndex(idx2)
            val vtni3 = VertexTextureNormalIndex(idx3)
            val fanVtni = fanIndexes.map { VertexTextureNormalIndex(it) }.toTypedArray()
            return onIndexedFace(vtni1, vtni2, vtni3, *fanVtni)
        }
    }

    companion object {
        internal fun stripComment(line: String) = line.indexOf('#').let {
            if (it == -1) {
                line
            } else {
                line.subSequence(0, it)
            }
        }

        fun read(
            reader: Reader,
            options: Options,
        ): Obj {
            return reader.readObj(options)
        }

        private fun Reader.readObj(
            options: Options,
        ): Obj {
            val builder = ObjBuilder(options)
            forEachLine(builder::read)
            return builder.finish()
        }

        private fun readIndex(s: String): VertexTextureNormalIndex {
            val indexes = s.split(*charArrayOf())
            return VertexTextureNormalIndex(
                vertexIndex = indexes[0].toShort(),
                textureIndex = indexes.getOrNull(1)?.toShortOrNull(),
                normalIndex = indexes.getOrNull(2)?.toShortOrNull(),
            )
        }

        internal fun readLine(line: String, builderCallback: BuilderCallback) {
            val fields = stripComment(line).trimEnd().split(*charArrayOf())
            when (fields[0]) {
                "" ->
                    builderCallback.onVertex(
                        fields[1].toFloat(),
                        fields[2].toFloat(),
                        fields[3].toFloat(),
                    )

                "" ->
                    builderCallback.onVertexTexture(
                        fields[1].toFloat(),
                        fields[2].toFloat(),
                    )

                "" ->
                    builderCallback.onVertexNormal(
                        fields[1].toFloat(),
                        fields[2].toFloat(),
                        fields[3].toFloat(),
                    )

                "" -> {
                    val idx1 = readIndex(fields[1])
                    val idx2 = readIndex(fields[2])
                    val idx3 = readIndex(fields[3])
                    val fan = fields.subList(4, fields.size).map {
                        readIndex(it)
                    }
                    builderCallback.onIndexedFace(
                        idx1,
                        idx2,
                        idx3,
                        *fan.toTypedArray(),
                    )
                }

                "" -> {
                    builderCallback.onName(fields[1])
                }
            }
        }
    }
}
