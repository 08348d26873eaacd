/*
 * Wraps one GLSL uniform location and uploads typed values to it with GLES20 calls, where each set
 * overload picks the glUniform variant from the value's Kotlin type. The calls act on the
 * currently used program, so that program must be active before any set call.
 */
package com.galvedex.android.opengl

import android.graphics.Color
import android.opengl.GLES20.glUniform1f
import android.opengl.GLES20.glUniform1i
import android.opengl.GLES20.glUniform2fv
import android.opengl.GLES20.glUniform3f
import android.opengl.GLES20.glUniform4fv
import android.opengl.GLES20.glUniformMatrix4fv

class Uniform(private val location: Int) {
    /**
     * Scratch buffer reused by the Color overload, so a color upload allocates no new array.
     */
    private val tempV4 = FloatArray(4)
    fun set(value: FloatArray) {
        // The length picks the type: 2 floats become a vec2 and 16 a column-major mat4 (no
        // transpose). Any other length, for example 3, throws before any GL call.
        when (value.size) {
            2 -> glUniform2fv(location, 1, value, 0)
            16 -> glUniformMatrix4fv(location, 1, false, value, 0)
            else -> throw IllegalArgumentException("Unsupported array length ${value.size}")
        }
        checkGlError()
    }

    fun set(value: Pair<Texture, Int>) {
        val (texture, index) = value
        // The texture is bound to unit index first, and then the sampler uniform gets that unit
        // number rather than a texture id.
        texture.bindTo(index)
        glUniform1i(location, index)
        checkGlError()
    }

    fun set(value: Color) {
        tempV4[0] = value.red()
        tempV4[1] = value.green()
        tempV4[2] = value.blue()
        tempV4[3] = value.alpha()
        glUniform4fv(location, 1, tempV4, 0)
        checkGlError()
    }

    fun set(value: Matrix4x4) {
        glUniformMatrix4fv(location, 1, false, value.content, 0)
    }

    fun set(value: Vec3) {
        glUniform3f(location, value.x, value.y, value.z)
    }

    fun set(value: Float) {
        glUniform1f(location, value)
    }

    fun set(value: Int) {
        glUniform1i(location, value)
    }

}
