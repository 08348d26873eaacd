// Stand-in for the splat renderer's GL piece that draws nothing: a stepping clock that records how
// long each frame took, from step() to endStep(), and averages them.
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.imx.animation.time.AllFrameTimes
import com.galvedex.android.imx.animation.time.GameClock
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.animation.time.LongAverage
import com.galvedex.android.imx.animation.time.SteppingGameClock

class AllFrameFpsClock internal constructor(private val clock: SteppingGameClock) : SteppingGameClock {
    private val times = AllFrameTimes(initialCapacity = 1024)
    private var stepStart = 0L

    override val notStepped: GameClock get() = clock.notStepped
    override val currentTime: GameTime get() = clock.currentTime

    override fun step() {
        clock.step()
        stepStart = System.nanoTime()
    }

    override fun endStep() {
        clock.endStep()
        times.recordFrameTime(System.nanoTime() - stepStart)
    }

    fun average(): LongAverage = times.average()
}

fun allFrameFps(clock: SteppingGameClock): AllFrameFpsClock = AllFrameFpsClock(clock)
