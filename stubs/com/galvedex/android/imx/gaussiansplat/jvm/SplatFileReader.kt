// Stand-in for the splat renderer's piece that reads splat files (the renderer is not rebuilt): each
// 32-byte splat is its position (three little-endian floats), four unused bytes, three packed
// words and its colour (four bytes, RGBA).
package com.galvedex.android.imx.gaussiansplat.jvm

import com.galvedex.android.imx.gaussiansplat.SplatFile
import com.galvedex.android.opengl.Vec3
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class SplatFileReader(buffer: ByteBuffer) {
    private val data = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN)

    class Splat(val pos: Vec3, val u1: Int, val u2: Int, val u3: Int, val rgba: ByteArray)

    /** Hands [block] up to [count] splats from the buffer's position on, fewer if it ends first. */
    fun forEachSplat(count: Int, block: (Splat) -> Unit) {
        var read = 0
        while (read < count && data.remaining() >= SplatFile.BYTES_PER_SPLAT) {
            val pos = Vec3.fromParts(data.float, data.float, data.float)
            data.int
            val u1 = data.int
            val u2 = data.int
            val u3 = data.int
            val rgba = ByteArray(4).also { data.get(it) }
            block(Splat(pos, u1, u2, u3, rgba))
            read++
        }
    }
}
