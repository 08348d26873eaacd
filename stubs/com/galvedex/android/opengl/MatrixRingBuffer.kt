// Stand-in for the renderer's GL piece that draws nothing: the last [capacity] matrices pushed,
// oldest first; a push when full drops the oldest.
package com.galvedex.android.opengl

class MatrixRingBuffer(val capacity: Int) {
    private val matrices = ArrayDeque<ImmutableMatrix4x4>(capacity)

    /** How many matrices it holds, at most [capacity]. */
    val size: Int get() = matrices.size

    fun push(matrix: Matrix4x4) {
        if (matrices.size == capacity) matrices.removeFirst()
        matrices.addLast(MutableMatrix4x4.identity().apply { set(matrix) }.toImmutableMatrix())
    }

    /** Visits each matrix with its index, oldest (0) to newest (size - 1). */
    fun forEach(block: (index: Int, matrix: Matrix4x4) -> Unit) {
        matrices.forEachIndexed(block)
    }
}
