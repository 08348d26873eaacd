/*
 * Checks MutableMatrix4x4's stack frame, compound multiplication with a transform block, indexing,
 * string form and comparison with the shared identity. Indexes are 1-based [row, column], so an x
 * translation sits at [1, 4].
 */
package com.galvedex.android.opengl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MutableMatrix4x4Test {

    @Test
    fun `a stack frame restores the matrix, and a block transform is applied after the current one`() {
        val matrix = MutableMatrix4x4.identity()
        // An x translation of 2 puts 2 at [1, 4] and leaves the diagonal at 1.
        matrix.translate(x = 2f)

        matrix.stackFrame { scale(all = 5f) }
        // The scale inside the frame is undone.
        assertEquals(1f, matrix[1, 1])
        assertEquals(2f, matrix[1, 4])

        // translate(2) then, inside the block, scale(3): translation stays, scale applies.
        matrix *= { scale(all = 3f) }
        assertEquals(3f, matrix[1, 1])
        assertEquals(2f, matrix[1, 4])
        // The string lists rows in order; the first row shows scale 3 on the diagonal and
        // translation 2 in the last column.
        assertTrue(matrix.toString().startsWith("MutableMatrix4x4[[3.0, 0.0, 0.0, 2.0]"))
    }

    @Test
    fun `identity matrices start equal to the shared identity`() {
        // equalTo compares the values of a fresh identity with the shared constant.
        assertTrue(MutableMatrix4x4.identity().equalTo(Matrix4x4.Identity))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a stack frame cannot return the matrix it restores`() {
        val matrix = MutableMatrix4x4.identity()
        // Returning the receiver from the block must throw IllegalArgumentException.
        matrix.stackFrame { this }
    }
}
