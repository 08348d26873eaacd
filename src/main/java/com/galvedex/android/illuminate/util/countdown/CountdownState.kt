package com.galvedex.android.illuminate.util.countdown

import kotlin.time.Duration

/**
 * One tick of a countdown: the time still left, or the end once none is.
 */
sealed interface CountdownState {
    val timeLeft: Duration

    data class Count(override val timeLeft: Duration) : CountdownState

    data object End : CountdownState {
        override val timeLeft: Duration = Duration.ZERO
    }

    companion object {
        /**
         * A count while [timeLeft] is positive, otherwise the end.
         */
        operator fun invoke(timeLeft: Duration): CountdownState =
            if (timeLeft.isPositive()) Count(timeLeft) else End
    }
}
