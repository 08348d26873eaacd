// Stand-in for the splat renderer's piece that packs splats into texture rows (the renderer is not
// rebuilt): a position as four floats (x, y, z and [w]), and raw bytes.
package com.galvedex.android.imx.gaussiansplat.jvm

import com.galvedex.android.opengl.Vec3
import java.nio.ByteBuffer

internal fun putVec3FloatAsVec4Row(buffer: ByteBuffer, vec: Vec3, w: Long) {
    buffer.putFloat(vec.x)
    buffer.putFloat(vec.y)
    buffer.putFloat(vec.z)
    buffer.putFloat(w.toFloat())
}

internal fun ByteBuffer.putBytes(bytes: ByteArray): ByteBuffer = put(bytes)
