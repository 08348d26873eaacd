package com.galvedex.android.opengl

import kotlin.collections.ArrayDeque
import kotlin.time.Duration

/**
 * Handles a queue of Opengl actions that we know we may need to do eventually, but we don't
 * want to block anything too much when we do them
 */
class EventualQueue private constructor(
    duration: Duration,
) {
    /**
     * Every access is guarded by this deque's own monitor.
     */
    private val queue = ArrayDeque<Runnable>()
    private val durationMs = duration.inWholeMilliseconds

    fun enqueue(runnable: Runnable) {
        synchronized(queue) {
            queue.add(runnable)
        }
    }

    /**
     * Runs queued tasks until the queue is empty or the time budget is used up.
     *
     * @return true if the time budget ran out before the queue was emptied
     */
    fun runGlTasksFromEventualQueue(): Boolean {
        val deadline = System.currentTimeMillis() + durationMs
        // do-while runs at least one task even with a zero budget, so the queue always moves
        // forward.
        do {
            val task = pop() ?: return false

            // Runs outside the lock so other threads can enqueue while the task executes.
            task.run()

            // Check for OpenGL errors after doing some crap
            checkGlError()
        } while (System.currentTimeMillis() < deadline)
        // Deadline passed with tasks possibly still queued; the caller should run again later.
        return true
    }

    /**
     * @return true if the queue has some tasks to be done any time whenever
     */
    fun notEmpty(): Boolean = synchronized(queue) { queue.isNotEmpty() }

    private fun pop(): Runnable? {
        synchronized(queue) {
            return queue.removeFirstOrNull()
        }
    }
}
