/*
 * Counts down from start in steps of frequency, emitting each state and then waiting before
 * building the next. The validated inputs feed a lazily generated sequence of states, and the flow
 * body emits them one at a time with a delay after each. The initial delay is taken out of start,
 * so it uses up part of the countdown rather than adding to it.
 */
package com.galvedex.android.illuminate.util.countdown

import kotlin.sequences.generateSequence
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns a [Flow] which emits the time left at each tick between [start] and the end when the
 * countdown is reached.
 *
 * @param start total time to count down
 * @param frequency duration between each emitted [CountdownState.Count]
 *
 * Creates a cold [Flow] that emits the remaining time at fixed intervals and then completes when
 * time has expired. After collection stops (the [Flow.collect] call is cancelled or fails), it will
 * stop emitting values.
 * 
 * The [start] duration is the total time that the countdown will emit values in intervals of 
 * [frequency].
 * 
 * The [frequency] is the duration between each emission and must be greater than zero and the first
 * count will always emit before waiting the frequency duration on the next emissions. The wait after
 * a count never exceeds the time left in that count.
 * 
 * The flow completes after [CountdownState.End] has been emitted.
 * 
 * An **initial delay** can also be specified via [initialDelay] to wait before emitting the first
 * count. If [initialDelay] is `0.seconds`, which is the default value, the first count is emitted
 * immediately.
 * 
 * If [start] or [frequency] is zero or negative, or [initialDelay] is negative, an
 * [IllegalArgumentException] is thrown when the flow is collected.
 */
fun countdownFlow(
    start: Duration,
    frequency: Duration = start,
    initialDelay: Duration = Duration.ZERO,
): Flow<CountdownState> = flow {
    // Checked inside the flow builder, so bad arguments fail on collection, not when the flow is
    // created.
    require(start.isPositive()) { "start must be greater than zero" }
    require(frequency.isPositive()) { "frequency must be greater than zero" }
    require(initialDelay >= Duration.ZERO) { "initialDelay must be greater than or equal to zero" }

    // With initialDelay 4s and start 10s, this waits 4s and the first count then carries 6s.
    delay(initialDelay)

    // Each state is derived from the one before by subtracting frequency, and the sequence ends
    // only after an End state has been produced.
    val ticker: Sequence<CountdownState> =
        generateSequence(CountdownState(start - initialDelay)) { state ->
            when (state) {
                is CountdownState.Count -> CountdownState(state.timeLeft - frequency)
                // Returning null ends generateSequence, so End is the last element emitted.
                CountdownState.End -> null
            }
        }

    ticker.forEach { entry ->
        emit(entry)

        val minDelay = frequency
        // Caps the wait at the time left in this entry: with start 10s and frequency 3s, counts of
        // 10s, 7s, 4s and 1s wait 3s, 3s, 3s and 1s.
        val delayDuration = minDelay.coerceIn(Duration.ZERO, entry.timeLeft)
        delay(delayDuration)
    }
}
