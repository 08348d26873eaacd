package com.galvedex.android.illuminate.util.countdown

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CountdownFlowTest {
    @Test
    fun countsDownByFrequencyAndEnds() = runBlocking {
        val states = countdownFlow(start = 50.milliseconds, frequency = 20.milliseconds).toList()
        assertEquals(
            listOf(
                CountdownState.Count(50.milliseconds),
                CountdownState.Count(30.milliseconds),
                CountdownState.Count(10.milliseconds),
                CountdownState.End,
            ),
            states,
        )
    }

    @Test
    fun initialDelayUsesUpPartOfTheCountdown() = runBlocking {
        val states = countdownFlow(start = 30.milliseconds, initialDelay = 10.milliseconds).toList()
        assertEquals(listOf(CountdownState.Count(20.milliseconds), CountdownState.End), states)
        assertEquals(CountdownState.End, CountdownState(0.milliseconds))
    }

    @Test(expected = IllegalArgumentException::class)
    fun nonPositiveStartFailsOnCollection() {
        runBlocking { countdownFlow(start = 0.milliseconds).toList() }
    }
}
