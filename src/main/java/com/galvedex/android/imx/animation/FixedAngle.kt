/*
 * Holds one angle that never changes with game time; it reports zero animation time, and stopping
 * it returns the same instance.
 */
package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.opengl.Degrees

class FixedAngle(val angle: Degrees) : TemporalAngle {
    override fun get(atGameTime: GameTime): Degrees = angle
    override val animationTime: AnimationTime = AnimationTime.zero
    override fun stop(atGameTime: GameTime): TemporalAngle = this
}
