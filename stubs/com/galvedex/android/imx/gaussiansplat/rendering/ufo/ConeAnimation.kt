// Stand-in for the splat viewer's GL piece that draws nothing: the cone camera's entry animation,
// offsets to its cone-line parameter and heading that run to zero over [duration] once started.
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import android.animation.TimeInterpolator
import com.galvedex.android.imx.animation.AnimatedAngle
import com.galvedex.android.imx.animation.AnimatedFloat
import com.galvedex.android.imx.animation.TemporalAngle
import com.galvedex.android.imx.animation.TemporalFloat
import com.galvedex.android.imx.animation.fixed
import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.animation.time.InterpolatedAnimationTime
import com.galvedex.android.imx.animation.time.union
import com.galvedex.android.opengl.degrees
import kotlin.time.Duration

class ConeAnimation(
    val t: TemporalFloat,
    val heading: TemporalAngle,
    private val duration: Duration,
) {
    val animationTime: AnimationTime get() = t.animationTime.union(heading.animationTime)

    fun animateToZero(now: GameTime, interpolator: TimeInterpolator): ConeAnimation {
        val time = InterpolatedAnimationTime(duration, now, interpolator)
        return ConeAnimation(
            AnimatedFloat(t.get(now).fixed, 0f.fixed, time),
            AnimatedAngle(heading.angle(now).fixed, 0.degrees.fixed, time),
            duration,
        )
    }
}
