/*
 * Wraps GLES20 calls that build a linked shader program, a native-order float buffer for vertex
 * data and a linear-filtered external texture. compileProgram and glCreateExternalTexture call
 * checkGlError between stages, so GL errors are logged after each stage and never thrown. Every
 * method must run on a thread with a current GL context.
 */
package com.galvedex.android.panorama.viewer.gl

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLU
import android.util.Log

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer

object GlUtils {

    /**
     * Loops because GL can hold several error flags at once; each glGetError call clears one flag,
     * and every flag is only logged.
     */
    fun checkGlError() {
        var error = GLES20.glGetError()
        while (error != GLES20.GL_NO_ERROR) {
            Log.e("GL", "glError " + GLU.gluErrorString(error))
            error = GLES20.glGetError()
        }
    }

    /**
     * Shader compile status is never queried, so a bad shader shows up only as the link failure
     * logged below; the program id is returned whether or not linking succeeded.
     */
    fun compileProgram(vertexCode: String, fragmentCode: String): Int {
        checkGlError()
        val vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER).also {
            GLES20.glShaderSource(it, vertexCode)
            GLES20.glCompileShader(it)
        }
        checkGlError()

        val fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER).also {
            GLES20.glShaderSource(it, fragmentCode)
            GLES20.glCompileShader(it)
        }
        checkGlError()
        val program = GLES20.glCreateProgram().also {
            GLES20.glAttachShader(it, vertexShader)
            GLES20.glAttachShader(it, fragmentShader)
            GLES20.glLinkProgram(it)
        }
        // Deleting after linking only marks the shaders for deletion; GL frees them once the
        // program that holds them is deleted, so the linked program keeps working.
        GLES20.glDeleteShader(vertexShader)
        GLES20.glDeleteShader(fragmentShader)

        // Log linking errors
        val linked = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0)
        if (linked[0] != GLES20.GL_TRUE) {
            Log.e("GL", "Unable to link shader program: \n " + GLES20.glGetProgramInfoLog(program))
        }
        checkGlError()
        return program
    }

    /**
     * Allocates 4 bytes per float, so 9 floats take a 36-byte direct buffer in native byte order;
     * position is reset to 0 so GL reads from the first value.
     */
    fun createBuffer(data: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(data.size * 4).run {
            order(ByteOrder.nativeOrder())
            asFloatBuffer().apply {
                put(data)
                position(0)
            }
        }

    /**
     * External OES textures do not support mipmaps, so only linear min/mag filtering and edge
     * clamping are set on the new texture id.
     */
    fun glCreateExternalTexture(): Int {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, IntBuffer.wrap(textures))
        val textureId = textures[0]
        val textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
        GLES20.glBindTexture(textureTarget, textureId)
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        checkGlError()
        return textureId
    }
}
