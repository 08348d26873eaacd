package com.galvedex.android.illuminate.util.countdown

import kotlin.time.Duration

/**
 * One step of a countdown: a [Count] with time still left, or the [End] once none is left.
 */
sealed interface CountdownState {
    val timeLeft: Duration

    data class Count(override val timeLeft: Duration) : CountdownState

    data object End : CountdownState {
        override val timeLeft: Duration = Duration.ZERO
    }
}

/**
 * The state for [timeLeft]: a [CountdownState.Count] while it is positive, else [CountdownState.End].
 */
fun CountdownState(timeLeft: Duration): CountdownState =
    if (timeLeft.isPositive()) CountdownState.Count(timeLeft) else CountdownState.End
