/*
 * Base for read-only and mutable 4×4 matrices over a 16-float array in the column-major layout
 * used by android.opengl.Matrix. Rows and columns are 1-based.
 */
package com.galvedex.android.opengl

import android.opengl.Matrix
import java.util.Arrays

/**
 * GL Matrix Wrapper, where second index specifies the column and first specifies the row
 *
 */
sealed class Matrix4x4(internal val content: FloatArray) {
    fun copyInto(mutableMatrix: MutableMatrix4x4) {
        mutableMatrix.set(content)
    }

    fun inverse(into: MutableMatrix4x4): Boolean {
        // invertM must not read and write the same array, so aliasing is rejected; it returns
        // false when the matrix is singular.
        require(into !== this)
        return Matrix.invertM(into.content, 0, content, 0)
    }

    operator fun get(row: Int, column: Int): Float {
        return content[indexFor(row, column)]
    }

    fun equalTo(other: Matrix4x4): Boolean {
        return Arrays.equals(content, other.content)
    }

    companion object {
        val INDICES_RANGE = 1..4
        internal fun indexFor(row: Int, column: Int): Int {
            require(row in INDICES_RANGE) { "Row $row out of bounds $INDICES_RANGE" }
            require(column in INDICES_RANGE) { "Column $column out of bounds $INDICES_RANGE" }
            // Column-major index: row 2, column 3 gives 1 + 2 × 4 = 9.
            return (row - 1) + (column - 1) * INDICES_RANGE.last
        }

        val Identity = immutableIdentity
    }

    /**
     * Copies row into [vector]
     */
    fun copyRowInto(row: Int, vector: FloatArray) {
        // vector needs at least four elements.
        vector[0] = get(row, 1)
        vector[1] = get(row, 2)
        vector[2] = get(row, 3)
        vector[3] = get(row, 4)
    }
}
