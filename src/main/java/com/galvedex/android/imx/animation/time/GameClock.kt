package com.galvedex.android.imx.animation.time

/**
 * A source of game time.
 */
interface GameClock {
    val currentTime: GameTime
}

/**
 * A clock whose time moves only on step(), so every read within one frame sees the same time.
 */
interface SteppingGameClock : GameClock {
    /**
     * The underlying clock, read without stepping.
     */
    val notStepped: GameClock

    /**
     * Called at the start of each frame; moves the time to the underlying clock's.
     */
    fun step()

    /**
     * Called at the end of each frame.
     */
    fun endStep()
}

/**
 * The system's monotonic clock.
 */
object SystemGameClock : GameClock {
    override val currentTime: GameTime get() = GameTime(System.nanoTime())
}

/**
 * This clock as a stepping clock; one that already steps is returned as it is.
 */
fun GameClock.toStepping(): SteppingGameClock = this as? SteppingGameClock ?: SteppedGameClock(this)

private class SteppedGameClock(override val notStepped: GameClock) : SteppingGameClock {
    @Volatile
    override var currentTime: GameTime = notStepped.currentTime
        private set

    override fun step() {
        currentTime = notStepped.currentTime
    }

    override fun endStep() = Unit
}
