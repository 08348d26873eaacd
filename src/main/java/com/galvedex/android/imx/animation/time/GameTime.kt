package com.galvedex.android.imx.animation.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * A point on a game clock, in nanoseconds. Zero stands for "no time", as the Zero animation time
 * uses it.
 */
@JvmInline
value class GameTime(private val nanos: Long) : Comparable<GameTime> {
    override fun compareTo(other: GameTime): Int = nanos.compareTo(other.nanos)

    operator fun minus(other: GameTime): Duration = (nanos - other.nanos).nanoseconds

    operator fun plus(duration: Duration): GameTime = GameTime(nanos + duration.inWholeNanoseconds)

    fun toMilliseconds(): Long = nanos / NANOS_PER_MILLI

    internal val isZero: Boolean get() = nanos == 0L

    private companion object {
        const val NANOS_PER_MILLI = 1_000_000L
    }
}

val Int.gameTimeMs: GameTime get() = GameTime(toLong() * 1_000_000L)

fun max(a: GameTime, b: GameTime): GameTime = if (a >= b) a else b

/**
 * The earlier of the two, ignoring a zero time.
 */
fun minNonZero(a: GameTime, b: GameTime): GameTime = when {
    a.isZero -> b
    b.isZero -> a
    else -> if (a <= b) a else b
}

/**
 * The later of the two, ignoring a zero time.
 */
fun maxNonZero(a: GameTime, b: GameTime): GameTime = when {
    a.isZero -> b
    b.isZero -> a
    else -> max(a, b)
}
