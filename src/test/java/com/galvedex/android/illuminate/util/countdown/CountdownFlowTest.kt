/*
 * Checks the states countdownFlow emits when it is collected to the end: one Count for each step
 * of the frequency, followed by End.
 */
package com.galvedex.android.illuminate.util.countdown

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CountdownFlowTest {

    @Test
    fun countsDownInStepsAndEndsWithEnd() = runBlocking {
        val states = countdownFlow(start = 50.milliseconds, frequency = 20.milliseconds).toList()

        // Counting down from 50 ms in 20 ms steps gives 50, 30 and 10, then End, with no count at
        // or below zero.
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
    fun initialDelayIsTakenOutOfTheStart() = runBlocking {
        val states = countdownFlow(
            start = 30.milliseconds,
            frequency = 30.milliseconds,
            initialDelay = 10.milliseconds,
        ).toList()

        // The 10 ms initial delay is taken off the 30 ms start, so the only count is 20 ms before
        // End.
        assertEquals(listOf(CountdownState.Count(20.milliseconds), CountdownState.End), states)
    }

    @Test
    fun nonPositiveStartFailsOnCollection() {
        // A zero start ends in IllegalArgumentException, which the assertion catches from the
        // blocking collection.
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { countdownFlow(start = Duration.ZERO).toList() }
        }
    }
}
