/*
 * Collects queued Runnables and hands them out as one batch: event snapshots and clears the queue
 * under the lock, and the returned Runnable runs that batch without the lock.
 */
package com.galvedex.android.opengl

private class StagedQueue : QueueEvent {
    private val preRendererRunnableQueue = mutableListOf<Runnable>()

    @Synchronized
    fun event(): Runnable {
        // Anything queued after this snapshot waits for the next event call.
        val work = preRendererRunnableQueue.toList()
        preRendererRunnableQueue.clear()

        return Runnable {
            work.forEach {
                it.run()
            }
        }
    }

    @Synchronized
    override fun queue(event: Runnable) {
        preRendererRunnableQueue.add(event)
    }
}
