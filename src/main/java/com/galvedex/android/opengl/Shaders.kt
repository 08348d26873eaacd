package com.galvedex.android.opengl

import android.content.res.Resources
import android.opengl.GLES20
import androidx.annotation.RawRes

/** The raw resource [id] as UTF-8 text. */
fun Resources.readAsText(@RawRes id: Int): String =
    openRawResource(id).bufferedReader().use { it.readText() }

/**
 * Compiles a shader of [type] from [source] with a "#define" line for each of [defines], placed
 * after the source's "#version" line when it has one. Throws [CompilationException] with the
 * compiler's log when compilation fails.
 */
internal fun loadShader(type: Int, source: String, defines: Set<String> = emptySet()): Int {
    val defineLines = defines.joinToString(separator = "") { "#define $it\n" }
    val lines = source.lines()
    val versionLine = lines.indexOfFirst { it.trimStart().startsWith("#version") }
    val fullSource = if (versionLine >= 0) {
        (lines.subList(0, versionLine + 1) + defineLines.trimEnd('\n') + lines.subList(versionLine + 1, lines.size))
            .joinToString("\n")
    } else {
        defineLines + source
    }

    val shader = GLES20.glCreateShader(type)
    GLES20.glShaderSource(shader, fullSource)
    GLES20.glCompileShader(shader)
    val status = IntArray(1)
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
    if (status[0] == 0) {
        val info = GLES20.glGetShaderInfoLog(shader)
        GLES20.glDeleteShader(shader)
        throw CompilationException("Could not compile shader $type: $info")
    }
    return shader
}
