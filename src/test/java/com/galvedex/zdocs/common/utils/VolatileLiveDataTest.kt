/*
 * Checks that VolatileLiveData delivers to a newly added observer only the values set after it
 * subscribed. Plain LiveData, by contrast, replays its current value to a new observer.
 */
package com.galvedex.zdocs.common.utils

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** A value set before an observer came is not replayed to it. */
class VolatileLiveDataTest {
    /**
     * Replaces the architecture components' executor with one that runs work inline and reports
     * the main thread, so setValue and observeForever work in a JVM test without a Looper. reset
     * clears it so later tests are not affected.
     */
    @Before
    fun mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun anObserverGetsOnlyLaterValues() {
        val liveData = VolatileLiveData<String>()
        val early = mutableListOf<String>()
        liveData.observeForever(Observer { early += it })
        liveData.value = "first"

        val late = mutableListOf<String>()
        val lateObserver = Observer<String> { late += it }
        liveData.observeForever(lateObserver)
        // Adding an observer after "first" was set delivers nothing to it.
        assertEquals(emptyList<String>(), late)

        liveData.value = "second"
        // After removal the late observer receives nothing more, so "third" reaches only the early
        // one.
        liveData.removeObserver(lateObserver)
        liveData.value = "third"

        assertEquals(listOf("first", "second", "third"), early)
        assertEquals(listOf("second"), late)
    }
}
