package com.galvedex.android.opengl

import android.opengl.Matrix

/**
 * Saved copies of a matrix's content, last in first out, for [MutableMatrix4x4.stackFrame].
 */
internal class MatrixStack private constructor(capacity: Int) {
    private val frames = ArrayList<FloatArray>(capacity)

    /** Pushes a copy of [matrix]'s content. */
    fun save(matrix: MutableMatrix4x4): MatrixStack {
        frames.add(matrix.content.copyOf())
        return this
    }

    /** Pops the last saved content back into [matrix]. */
    fun restore(matrix: MutableMatrix4x4) {
        matrix.set(pop())
    }

    /**
     * Pops the last saved content S and sets [matrix] to S × its current content, so the transform
     * built since the save is applied after the saved one.
     */
    fun restoreMultiply(matrix: MutableMatrix4x4) {
        val result = FloatArray(MATRIX_SIZE)
        Matrix.multiplyMM(result, 0, pop(), 0, matrix.content, 0)
        matrix.set(result)
    }

    private fun pop(): FloatArray {
        check(frames.isNotEmpty()) { "No saved matrix to restore" }
        return frames.removeAt(frames.lastIndex)
    }

    companion object {
        private const val MATRIX_SIZE = 16

        fun withCapacity(capacity: Int): MatrixStack = MatrixStack(capacity)
    }
}

/** The identity matrix. */
internal val immutableIdentity: ImmutableMatrix4x4 =
    ImmutableMatrix4x4(FloatArray(16).also { Matrix.setIdentityM(it, 0) })

/**
 * The matrix row by row, e.g. "Matrix4x4[[1.0, 0.0, 0.0, 0.0], …]", prefixed "Mutable" for a
 * mutable matrix.
 */
internal fun contentToString(content: FloatArray, mutable: Boolean): String =
    (1..4).joinToString(
        separator = ", ",
        prefix = (if (mutable) "MutableMatrix4x4[" else "Matrix4x4["),
        postfix = "]",
    ) { row ->
        (1..4).joinToString(separator = ", ", prefix = "[", postfix = "]") { column ->
            content[(row - 1) + (column - 1) * 4].toString()
        }
    }
