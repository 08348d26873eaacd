// Stand-in for the splat renderer's GL piece that draws nothing: the thread that orders the splats
// by depth for each new view (the depth sort itself is not rebuilt). Each request counts as a sort
// and reports the render order's count.
package com.galvedex.android.imx.gaussiansplat.sorting

import com.galvedex.android.opengl.Matrix4x4

@Suppress("UNUSED_PARAMETER")
class SortThread(
    private val renderOrder: RenderOrder,
    private val onSortPerSec: (Float) -> Unit,
    private val onPostSort: (Int) -> Unit,
) : Thread("SortThread") {
    private val lock = Object()
    private var requested = false
    private var exited = false

    /** How many sorts have finished. */
    @Volatile
    var sortCount: Int = 0
        private set

    fun setMatrixAndSortAsync(matrix: Matrix4x4, forceFirstSort: Boolean) {
        synchronized(lock) {
            requested = true
            lock.notifyAll()
        }
    }

    /** The splat texture has new buffers: sort again. */
    fun doNewBuffers() {
        synchronized(lock) {
            requested = true
            lock.notifyAll()
        }
    }

    fun exit() {
        synchronized(lock) {
            exited = true
            lock.notifyAll()
        }
    }

    override fun run() {
        while (true) {
            synchronized(lock) {
                while (!requested && !exited) lock.wait()
                if (exited) return
                requested = false
            }
            sortCount++
            onPostSort(renderOrder.bufferIndices())
        }
    }
}
