/*
 * Copies Kotlin primitive arrays into direct NIO buffers in native byte order. Each buffer is
 * returned with its position reset to 0, so reading starts at the first element.
 */
package com.galvedex.android.opengl

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

fun FloatArray.toFloatBuffer(): FloatBuffer {
    return newNativeFloatBuffer(this.size).apply {
        put(this@toFloatBuffer)
        // put leaves the position at the end of the data, and a read from there would see nothing,
        // so the position is reset to 0.
        position(0)
    }
}

fun ShortArray.toShortBuffer(): ShortBuffer =
    newNativeByteBuffer(this.size * Short.SIZE_BYTES).asShortBuffer().apply {
        put(this@toShortBuffer)
        position(0)
    }

fun IntArray.toIntBuffer(): IntBuffer {
    return newNativeIntBuffer(this.size).apply {
        put(this@toIntBuffer)
        position(0)
    }
}

/**
 * size counts elements, not bytes; 10 ints allocate 40 bytes.
 */
fun newNativeIntBuffer(size: Int): IntBuffer {
    return newNativeByteBuffer(size * Int.SIZE_BYTES).asIntBuffer()
}

fun newNativeFloatBuffer(size: Int): FloatBuffer =
    newNativeByteBuffer(size * Float.SIZE_BYTES).asFloatBuffer()

fun newNativeByteBuffer(size: Int) : ByteBuffer =
    ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())
