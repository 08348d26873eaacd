/*
 * Checks that the session counter repository adds one per incrementSessionCount call and never
 * goes past twenty. It uses an in-memory ValueStore and a Logger whose calls all return null.
 */
package com.galvedex.android.session.counter.impl.data

import com.galvedex.android.store.ValueStore
import com.galvedex.android.util.Logger
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionCounterRepositoryImplTest {

    /**
     * Holds a single Int. values emits the current value once per collection, and set overwrites
     * it.
     */
    private class MemoryStore(var value: Int) : ValueStore<Int> {
        override val values: Flow<Int> get() = flowOf(value)
        override suspend fun get(): Int = value
        override suspend fun set(value: Int) {
            this.value = value
        }
    }

    /**
     * A dynamic proxy answers every Logger call with null, so the repository can log without a
     * real logger behind it.
     */
    private val logger = Proxy.newProxyInstance(
        Logger::class.java.classLoader, arrayOf(Logger::class.java)
    ) { _, _, _ -> null } as Logger

    @Test
    fun countGrowsBySessionAndStopsAtTwenty() = runBlocking {
        val store = MemoryStore(18)
        val repository = SessionCounterRepositoryImpl(store, logger)

        repository.incrementSessionCount()
        assertEquals(19, repository.getSessionCount())
        // Starting from 19, three more increments would reach 22 without the cap, yet the count
        // reads 20.
        repository.incrementSessionCount()
        repository.incrementSessionCount()
        repository.incrementSessionCount()
        assertEquals(20, repository.getSessionCount())
    }
}
